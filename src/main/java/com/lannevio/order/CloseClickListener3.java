package com.lannevio.order;

import android.view.View;

	/**自定义关闭指令，退出任务*/
	class CloseClickListener3 implements View.OnClickListener {
		final OrderIntroduceFragment fragment;

		CloseClickListener3(OrderIntroduceFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			// Closes the hosting activity, not only this fragment.
			fragment.getActivity().finish();
		}
	}
