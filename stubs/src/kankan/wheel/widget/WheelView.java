/*
 * Stand-in for the wheel widget library (not served by any registry here), written from the
 * app's calls: a single-choice list of the adapter's items; a tap or setCurrentItem chooses one
 * and tells the listeners.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends ListView {

    private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
    private int current = 0;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setCurrentItem(position);
            }
        });
    }

    /** Adds a listener of item changes. */
    public void addChangingListener(OnWheelChangedListener listener) {
        listeners.add(listener);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        setAdapter(adapter);
        current = 0;
        setItemChecked(0, true);
    }

    /** The list shows as many items as its height holds. */
    public void setVisibleItems(int count) {
    }

    public int getCurrentItem() {
        return current;
    }

    /**
     * There is no range check: the real wheel ignores an index outside its items, or wraps it when
     * cyclic, but this stub stores it and reports it to listeners.
     */
    public void setCurrentItem(int index) {
        int old = current;
        current = index;
        setItemChecked(index, true);
        if (old != index) {
            for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(listeners)) {
                l.onChanged(this, old, index);
            }
        }
    }
}
