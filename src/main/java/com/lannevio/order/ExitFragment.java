/*
 * A fragment whose only control is an exit button: onCreateView inflates fragment_exit, finds the
 * button and wires it to a listener that finishes the host activity.
 */
package com.lannevio.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lannevio.R;

public class ExitFragment extends Fragment {

	public static ExitFragment newInstance() {
		return new ExitFragment();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_exit, null);
		Button exitButton = (Button) view.findViewById(R.id.fragment_exit_btn);
		exitButton.setOnClickListener(new ExitFragmentClickListener(ExitFragment.this));
		return view;
	}
}
