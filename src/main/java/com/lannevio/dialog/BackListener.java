/*
 * Callback that BackKeyListener invokes after the back key dismisses a BackKeyDialog.
 */
package com.lannevio.dialog;

public interface BackListener {

	public void onBack();
	
}
