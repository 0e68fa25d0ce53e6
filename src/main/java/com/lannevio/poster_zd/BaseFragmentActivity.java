/*
 * Hosts one fragment in a FragmentActivity. Subclasses supply it through createFragment and may
 * swap the layout through getLayoutId, which must contain a view with id fragmentContainer.
 */
package com.lannevio.poster_zd;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.lannevio.R;

public abstract class BaseFragmentActivity extends FragmentActivity {
    protected abstract Fragment createFragment();

    protected int getLayoutId() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentById(R.id.fragmentContainer);
        // After a configuration change the manager has already restored the fragment into the
        // container, so a new one is created only on first launch; otherwise two copies would
        // stack.
        if (fragment == null) {
            fragment = createFragment();
            fm.beginTransaction()
                    .add(R.id.fragmentContainer, fragment).commit();
        }
    }
}
