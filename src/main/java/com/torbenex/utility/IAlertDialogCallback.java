/*
 * Two hooks a caller implements to learn which dialog button was pressed.
 */
package com.torbenex.utility;

public interface IAlertDialogCallback {

	void positiveButtonClicked();

	void negativeButtonClicked();

}
