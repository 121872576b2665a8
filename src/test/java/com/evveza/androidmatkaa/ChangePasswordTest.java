/*
 * Checks that the change password screen builds with its fields and submit view while the app is
 * locked.
 */
package com.evveza.androidmatkaa;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import ana.kaar.R;
import app.ui.LockApplication;

@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @Test
    public void opensWithItsLayoutBehindTheLock() {
        // With isLocked set before the screen is built, the test expects a dialog with a close
        // view to be showing once setup ends.
        LockApplication.isLocked = Boolean.TRUE;
        ChangePassword screen = Robolectric.buildActivity(ChangePassword.class).setup().get();
        assertNotNull(screen.currentPasswordField);
        assertNotNull(screen.confirmPasswordField);
        assertTrue(screen.findViewById(R.id.submit2) instanceof latobold);
        AlertDialog sessionDialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(sessionDialog.isShowing());
        assertNotNull(sessionDialog.findViewById(R.id.close));
    }
}
