/*
 * Gives the banner a new NetworkImageHolderView each time it asks for a holder; createHolder only
 * delegates to createHolderView.
 */
package com.lannevio.order;

import com.bigkoo.convenientbanner.CBViewHolderCreator;
import com.test.viewpager.NetworkImageHolderView;

class NetworkBannerHolderCreator implements CBViewHolderCreator {
	final HomeFragment owner;

	NetworkBannerHolderCreator(HomeFragment homeFragment) {
		owner = homeFragment;
	}

	public NetworkImageHolderView createHolderView() {

		return new NetworkImageHolderView();
	}

	@Override
	public Object createHolder() {

		return createHolderView();
	}

};
