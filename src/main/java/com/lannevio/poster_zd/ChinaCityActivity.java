/*
 * Shows a fast-scroll list of cities from CityData and filters it as the user types. Every text
 * change starts a CitySearchTask, cancelling an unfinished one first. The task writes
 * searchResults and inSearchMode back here and swaps the list's adapter. The package-private
 * fields are shared with CitySearchTask and CityItemClickListener, and the listener returns the
 * tapped city to the caller.
 */
package com.lannevio.poster_zd;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import com.lannevio.R;
import com.fenrevio.citylist.a.CityAdapter;
import com.fenrevio.citylist.b.CityData;
import com.fenrevio.citylist.widget.ContactItem;
import com.fenrevio.citylist.widget.ContactListViewImpl;

import java.util.ArrayList;
import java.util.List;

public class ChinaCityActivity extends Activity implements TextWatcher {

    Context context = this;
    List<ContactItem> cities;
    List<ContactItem> searchResults;
    ContactListViewImpl contactList;
    /**
     * Monitor that CitySearchTask holds while it swaps in new results and a new adapter.
     */
    Object lock = new Object();
    boolean inSearchMode = false;
    private String keyword;
    private EditText searchInput;
    private CitySearchTask searchTask = null;

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is trimmed and upper-cased, so "  bj " becomes "BJ". An empty keyword makes
        // the task restore the full city list.
        keyword = searchInput.getText().toString().trim().toUpperCase();
        // An unfinished task is cancelled so its results cannot overwrite newer ones, because a
        // cancelled AsyncTask skips onPostExecute. A failure to cancel is only logged, and the new
        // task starts anyway.
        if (searchTask != null && searchTask.getStatus() != AsyncTask.Status.FINISHED) {
            try {
                searchTask.cancel(true);
            } catch (Exception e) {
                Log.i("MainActivity2", "Fail to cancel running search task");
            }

        }
        searchTask = new CitySearchTask(this);
        searchTask.execute(new String[]{keyword});
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city);
        searchResults = new ArrayList<ContactItem>();
        cities = CityData.getCities();
        CityAdapter cityAdapter = new CityAdapter(this, R.layout.listcitychina_city_item, cities);
        Button btnClose = (Button) findViewById(R.id.closebtn);
        contactList = (ContactListViewImpl) findViewById(R.id.contact_list_view);
        contactList.setFastScrollEnabled(true);
        contactList.setAdapter(cityAdapter);
        contactList.setOnItemClickListener(new CityItemClickListener(this));
        btnClose.setOnClickListener(new CloseClickListener(this));
        searchInput = (EditText) findViewById(R.id.searchinput);
        searchInput.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
