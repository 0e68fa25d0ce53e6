package com.lannevio.poster_zd;

import android.os.AsyncTask;

import com.fenrevio.citylist.a.CityAdapter;
import com.fenrevio.citylist.c.City;
import com.fenrevio.citylist.widget.ContactItem;
import com.lannevio.R;

import java.util.ArrayList;
import java.util.List;

class CitySearchTask extends AsyncTask {
    final ChinaCityActivity activity;
    private List<ContactItem> searchResults;
    private boolean inSearchMode;

    CitySearchTask(ChinaCityActivity activity) {
        this.activity = activity;
    }

    /**
     * Runs off the UI thread. It builds this task's own results and search mode, which
     * showResults hands to the activity; an empty keyword turns search mode off and matches
     * nothing.
     */
    protected String search(String... params) {
        searchResults = new ArrayList<ContactItem>();
        String keyword = params[0];
        inSearchMode = (keyword.length() > 0);
        
        if (inSearchMode) {
            // collect the cities matching the keyword
            for (ContactItem contact : activity.cities) {
                City city = (City) contact;
                // The name is upper-cased to match the upper-cased keyword, while the pinyin match is
                // compared unchanged.
                boolean nameMatched = city.getName().toUpperCase()
                        .indexOf(keyword) > -1;
                boolean pinyinMatched = city.getPinyin().indexOf(keyword) > -1;
                if (nameMatched || pinyinMatched) {
                    searchResults.add(contact);
                }
            }
        }
        // There is no result value; showResults reads the task's fields instead.
        return null;
    }

    // 显示结果
    protected void showResults(String result) {
        synchronized (activity.lock) {
            activity.searchResults = searchResults;
            activity.inSearchMode = inSearchMode;
            // Each time, a new adapter is built over the chosen list instead of the old one being
            // updated.
            if (activity.inSearchMode) {
                CityAdapter ca = new CityAdapter(activity.context, R.layout.listcitychina_city_item, activity.searchResults);
                ca.setInSearchMode(true);
                activity.contactList.setInSearchMode(true);
                activity.contactList.setAdapter(ca);
            } else {
                CityAdapter ca = new CityAdapter(activity.context, R.layout.listcitychina_city_item, activity.cities);
                ca.setInSearchMode(false);
                activity.contactList.setInSearchMode(false);
                activity.contactList.setAdapter(ca);
            }

        }
    }

    @Override
    protected Object doInBackground(Object... arg0) {
        // ChinaCityActivity always executes the task with a String[], so this cast holds for its
        // calls.
        return search((String[]) arg0);
    }

    @Override
    protected void onPostExecute(Object result) {
        showResults((String) result);
    }




}
