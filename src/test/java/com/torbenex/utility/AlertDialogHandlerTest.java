/*
 * Robolectric tests that check the title, message and button text of dialogs built by
 * AlertDialogHandler, and which callback each button or back press triggers. Each callback hit is
 * appended to one shared log, '+' for positive and '-' for negative, so a click sequence is
 * checked with one string compare. Dialogs are found by draining the main looper and taking the
 * latest shown dialog.
 */
package com.torbenex.utility;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogHandlerTest {

	Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	AlertDialogHandler handler = new AlertDialogHandler();
	StringBuilder clicks = new StringBuilder();
	IAlertDialogCallback callback = new IAlertDialogCallback() {
		public void positiveButtonClicked() { clicks.append('+'); }
		public void negativeButtonClicked() { clicks.append('-'); }
	};

	/**
	 * Idling the main looper first runs any posted show call, so the latest dialog is the one just
	 * requested.
	 */
	private AlertDialog shown() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idle again so any work the click posted has run before the test asserts.
		shown();
	}

	@Test
	public void oneButtonReportsNegativeAndBackReportsNothing() {
		handler.showAlertDialogOneButton(activity, callback, "OK", "Saved", "File saved");
		AlertDialog dialog = shown();
		assertEquals("Saved", shadowOf(dialog).getTitle().toString());
		assertEquals("File saved", shadowOf(dialog).getMessage().toString());
		assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		// The single button is the positive one, yet the log must show the negative callback.
		assertEquals("-", clicks.toString());

		handler.showAlertDialogOneButton(activity, callback, "OK", "Saved", "File saved");
		dialog = shown();
		// Back closes this dialog but must add nothing to the log.
		dialog.onBackPressed();
		assertFalse(dialog.isShowing());
		assertEquals("-", clicks.toString());
	}

	@Test
	public void twoButtonIsNotCancelableAndEachButtonClosesThenReports() {
		handler.showAlertDialogTwoButton(activity, callback, "Yes", "No", "Delete?", "Delete file?");
		AlertDialog dialog = shown();
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		click(dialog, AlertDialog.BUTTON_POSITIVE);
		assertFalse(dialog.isShowing());
		assertEquals("+", clicks.toString());

		handler.showAlertDialogTwoButton(activity, callback, "Yes", "No", "Delete?", "Delete file?");
		dialog = shown();
		click(dialog, AlertDialog.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertEquals("+-", clicks.toString());
	}

	@Test
	public void callFromAnotherThreadShowsOnMainLooper() throws InterruptedException {
		Thread caller = new Thread(() -> handler.showAlertDialogOneButton(activity, callback, "OK", "Saved", "File saved"));
		caller.start();
		// join only waits for the call; the dialog is found once shown() drains the main looper.
		caller.join();
		assertNotNull(shown());
	}
}
