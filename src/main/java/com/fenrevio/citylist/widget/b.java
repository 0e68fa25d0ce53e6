package com.fenrevio.citylist.widget;

/**
 * An entry of the city list; b() is the city the list hands back.
 */
public interface b {

	String b();
}
