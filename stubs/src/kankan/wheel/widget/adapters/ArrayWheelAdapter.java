/*
 * Stand-in for the wheel widget library (not served by any registry here), written from the
 * app's calls: the items of a wheel.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.widget.ArrayAdapter;

public class ArrayWheelAdapter<T> extends ArrayAdapter<T> {

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context, android.R.layout.simple_list_item_single_choice, items);
    }
}
