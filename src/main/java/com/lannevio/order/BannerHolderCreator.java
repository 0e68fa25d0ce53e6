/*
 * Supplies the home banner with page holders for local images: every createHolder call returns a
 * new LocalImageHolderView.
 */
package com.lannevio.order;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.test.viewpager.LocalImageHolderView;

class BannerHolderCreator implements CBViewHolderCreator {
	final HomeFragment outer;

	BannerHolderCreator(HomeFragment fragment) {
		this.outer = fragment;
	}

	public LocalImageHolderView createLocalHolder() {
		return new LocalImageHolderView();
	}

	@Override
	public Object createHolder() {
		return this.createLocalHolder();
	}
}
