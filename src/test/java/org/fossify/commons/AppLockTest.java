/*
 * Checks the app lock end to end. A PIN chosen in the security dialog is saved to BaseConfig. The
 * next protected screen then starts the lock screen for a result, and only the right PIN finishes
 * it with RESULT_OK. The helpers find the visible password page by walking the view tree, and
 * submit text by filling the entry, clicking the tab's second child and running the main looper.
 */
package org.fossify.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import app.applock.PasswordTab;
import config.BaseConfig;
import org.fossify.camera.R;
import org.fossify.commons.activities.AppLockActivity;
import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.commons.dialogs.SecurityDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A PIN set in the security dialog locks the next protected screen until it is entered. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    @Test
    public void pinFromSecurityDialogLocksScreenUntilEntered() {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        SecurityDialog dialog = new SecurityDialog(settings);
        View root = dialog.dialog.getWindow().getDecorView();
        // Clicking the tab labelled PIN makes its page the visible one, which visiblePage then
        // finds.
        Views.click(root, settings.getString(R.string.pin));
        PasswordTab pin = (PasswordTab) visiblePage(root);
        assertEquals(settings.getString(R.string.pin), String.valueOf(pin.entry.getHint()));
        enter(pin, "1234");
        BaseConfig config = BaseConfig.newInstance(settings);
        // Saving the PIN turns protection on and stores type 1. The false and 0 fallbacks make
        // both reads prove a write.
        assertTrue(config.prefs.getBoolean("app_password_protection", false));
        assertEquals(1, config.prefs.getInt("app_protection_type", 0));

        ActivityController<CustomizationActivity> screen = Robolectric.buildActivity(CustomizationActivity.class).setup();
        // Setting up the protected screen is enough to start the lock activity for a result with
        // request code 1012.
        ShadowActivity.IntentForResult lock = Shadows.shadowOf(screen.get()).getNextStartedActivityForResult();
        assertEquals(AppLockActivity.class.getName(), lock.intent.getComponent().getClassName());
        assertEquals(1012, lock.requestCode);

        AppLockActivity lockScreen = Robolectric.buildActivity(AppLockActivity.class, lock.intent).setup().get();
        PasswordTab lockPin = (PasswordTab) visiblePage(lockScreen.getWindow().getDecorView());
        // A wrong PIN shows the wrong-password toast and keeps the lock screen open.
        enter(lockPin, "4321");
        assertEquals(settings.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertFalse(lockScreen.isFinishing());
        enter(lockPin, "1234");
        assertTrue(lockScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(lockScreen).getResultCode());

        // Feeding the result back and cycling pause and resume checks that the unlocked screen
        // stays open and asks for no second unlock.
        Shadows.shadowOf(screen.get()).receiveResult(lock.intent, Activity.RESULT_OK, null);
        screen.pause().resume();
        assertFalse(screen.get().isFinishing());
        assertEquals(null, Shadows.shadowOf(screen.get()).getNextStartedActivityForResult());
    }

    private static void enter(PasswordTab tab, String text) {
        tab.entry.setText(text);
        // Child 1 of the tab is clicked to submit. Idling the main looper then runs the work the
        // click posts.
        tab.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The password page on screen (the pager's page at its current item). */
    private static View visiblePage(View view) {
        // Several PasswordTabs can be in the tree, so one counts only when it has a non-empty
        // visible rectangle.
        if (view instanceof PasswordTab && view.getGlobalVisibleRect(new android.graphics.Rect())) return view;
        // Depth-first over the children: the first visible match wins, and null means there is
        // none beneath this view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = visiblePage(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
