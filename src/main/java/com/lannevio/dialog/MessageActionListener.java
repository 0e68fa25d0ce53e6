/*
 * Implemented by the host activity; MessageDialog calls onConfirm when its left button is pressed.
 */
package com.lannevio.dialog;

public interface MessageActionListener {

	public void onConfirm();
	
}
