/*
 * Stand-in for the ConvenientBanner library (not served by any registry here), written from the
 * app's calls: shows one kind of banner page.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.view.View;

public interface Holder<T> {

    View createView(Context context);

    void updateUI(Context context, int position, T data);
}
