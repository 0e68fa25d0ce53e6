/*
 * Ignores which view was clicked; it only works while the fragment is attached, since
 * getActivity() returns null otherwise.
 */
package com.lannevio.order;

import android.view.View;

	/**自定义关闭指令，退出任务*/
	class OrderIntroduceCloseClickListener implements View.OnClickListener {
		final OrderIntroduceFragment fragment;

		OrderIntroduceCloseClickListener(OrderIntroduceFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View v) {
			// Closes the hosting activity, not only this fragment.
			fragment.getActivity().finish();
		}
	}
