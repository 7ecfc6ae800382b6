/*
 * Shows alert dialogs from any thread by posting the work that builds and shows them to the
 * activity's UI thread, then reports the pressed button through an IAlertDialogCallback. The
 * one-button form reports its only button as negativeButtonClicked.
 */
package com.torbenex.utility;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class AlertDialogHandler {
	
	public void showAlertDialogOneButton(final Activity aActivity,
			final IAlertDialogCallback aCallback,final String aButtonTitle,final String aTitle,
			final String aMsg) {

		// Dialogs must be built on the UI thread; when called from another thread this returns
		// before the dialog appears.
		aActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
			
		        AlertDialog alertDialog = new AlertDialog.Builder(aActivity).create();
		        alertDialog.setTitle(aTitle);
		        alertDialog.setMessage(aMsg);
		       
		        // Pressing back dismisses this dialog without any callback, because it keeps the
		        // default cancelable setting.
		        alertDialog.setButton(aButtonTitle, new DialogInterface.OnClickListener() {
		            public void onClick(DialogInterface dialog, int which) {
						aCallback.negativeButtonClicked();
		            }
		        });
		        alertDialog.show();
			
			}
		});

	}
	
	public void showAlertDialogTwoButton(final Activity aActivity,
			final IAlertDialogCallback aCallback,final String aPositiveTitle,final String aNegativeTitle,
			final String aMsgTitle,final String aMsg) {

		aActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
			
				// The builder is used here so setCancelable(false) can stop back presses and
				// outside taps from closing the dialog without a callback.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(aActivity);
				// set title
				alertDialogBuilder.setTitle(aMsgTitle);
			 
					// set dialog message
				alertDialogBuilder
						.setMessage(aMsg)
						.setCancelable(false)
						.setPositiveButton(aPositiveTitle,new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								// close the dialog and notify the callback
								dialog.cancel();
								aCallback.positiveButtonClicked();
							}
						  })
						.setNegativeButton(aNegativeTitle,new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,int id) {
								// close the dialog and notify the callback
								dialog.cancel();
								aCallback.negativeButtonClicked();
							}
						});
			 
					// create alert dialog
					AlertDialog alertDialog = alertDialogBuilder.create();
			 
					// show it
				alertDialog.show();
			
			}
		});

	}

}
