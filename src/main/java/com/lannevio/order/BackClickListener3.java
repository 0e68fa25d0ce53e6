package com.lannevio.order;

import android.view.View;
import android.view.View.OnClickListener;

class BackClickListener3 implements OnClickListener {
	final PublishFragment owner;

	BackClickListener3(PublishFragment publishFragment) {
		owner = publishFragment;
	}

	@Override
	public void onClick(View v) {
		owner.getActivity().finish();		

	}

};
