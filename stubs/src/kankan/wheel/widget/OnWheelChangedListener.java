/*
 * Stand-in for the wheel widget library (not served by any registry here), written from the
 * app's calls: told when a wheel's chosen item changes.
 */
package kankan.wheel.widget;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
