/*
 * The only contract an entry meets is a display string; City returns its name.
 */
package com.fenrevio.citylist.widget;

/**
 * An entry of the city list; getDisplayInfo() is the city the list hands back.
 */
public interface ContactItem {

	String getDisplayInfo();
}
