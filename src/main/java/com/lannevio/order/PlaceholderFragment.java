/*
 * Fragment that inflates the about layout and wires its left action bar button to an
 * ActivityFinishListener bound to this fragment. It holds no state; newInstance just calls the
 * public no-argument constructor, which Android also needs when it recreates a fragment.
 */
package com.lannevio.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.lannevio.R;

public class PlaceholderFragment extends Fragment {
    
    public PlaceholderFragment() {
    }
    
    public static PlaceholderFragment newInstance() {
        return new PlaceholderFragment();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_we, null);
        ((Button) rootView.findViewById(R.id.about_actionbar_left)).setOnClickListener(new ActivityFinishListener(this));
        return rootView;
    }
}
