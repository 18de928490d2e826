package com.beldezo.lockscreen.os12.callbacks;

/**
 * Callbacks for home-button presses, short and long.
 */
public interface OnHomePressedListener {

	/**
	 * Callback home button on click
	 */
	void onHomePressed();

	/**
	 * Callback home button on long click
	 */
	void onHomeLongPressed();
}
