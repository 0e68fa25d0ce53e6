/*
 * Handles a tap in the city list: it returns the tapped city's display text to the caller as the
 * "city" extra with RESULT_OK, then closes the picker.
 */
package com.lannevio.poster_zd;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.fenrevio.citylist.widget.ContactItem;

import java.util.List;

/**
 * 单击城市列表项时的响应事件
 */
class CityItemClickListener implements AdapterView.OnItemClickListener {

    final ChinaCityActivity activity;

    CityItemClickListener(ChinaCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapter, View view, int position, long itemId) {

        // The position indexes whichever list the adapter currently shows. In search mode that is
        // searchResults; otherwise it is the full cities list.
        List<ContactItem> dataSource = activity.inSearchMode ? activity.searchResults : activity.cities;
        Intent intent = new Intent();
        intent.putExtra("city", dataSource.get(position).getDisplayInfo());

        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }


}
