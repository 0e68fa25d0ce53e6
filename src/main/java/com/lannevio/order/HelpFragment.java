/*
 * Shows the help screen: a logo image loaded through ImageHelper, a list built from a string array
 * resource, and a back button. onCreateView inflates the layout and wires every view through
 * initViews. onDestroyView passes the logo view to ImageHelper.recycle once the view hierarchy has
 * been torn down.
 */
package com.lannevio.order;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;

import com.lannevio.adapter.HelpAdapter;
import com.lannevio.R;
import com.lannevio.util.ImageHelper;

public class HelpFragment extends Fragment {
	
	private ImageView logoView;
	private ListView listView;
	private String[] items;
	private HelpAdapter adapter;
	
	public static HelpFragment newInstance() {
		return new HelpFragment();
	}
	
	private void initViews(View view) {
		logoView = (ImageView) view.findViewById(R.id.fragment_help_logo);
		BitmapDrawable mBitmap = ImageHelper.loadDrawable(getActivity(), R.drawable.help_logo_bg);
		logoView.setImageDrawable(mBitmap);
		listView = (ListView) view.findViewById(R.id.fragment_help_listview);
		items = getActivity().getResources().getStringArray(R.array.items);
		adapter = new HelpAdapter(items, getActivity());
		listView.setAdapter(adapter);
		Button backButton = (Button) view.findViewById(R.id.fragment_help_backbtn);
		backButton.setOnClickListener(new HelpBackListener(this));
	}
	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with a null parent, so the root's layout parameters from the XML are not
		// resolved against the container.
		View view = inflater.inflate(R.layout.fragment_help, null);
		initViews(view);
		return view;
	}
	
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// logoView is assigned only in initViews, so this relies on onCreateView having run for
		// this view lifecycle.
		ImageHelper.recycle(logoView);
	}
}
