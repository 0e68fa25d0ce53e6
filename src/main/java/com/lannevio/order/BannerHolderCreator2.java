package com.lannevio.order;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.test.viewpager.NetworkImageHolderView;

class BannerHolderCreator2 implements CBViewHolderCreator {
	final HomeFragment owner;

	BannerHolderCreator2(HomeFragment homeFragment) {
		owner = homeFragment;
	}

	public NetworkImageHolderView createHolderView() {

		NetworkImageHolderView holderView = new NetworkImageHolderView();
		return holderView;
	}

	@Override
	public Object createHolder() {

		return createHolderView();
	}

};
