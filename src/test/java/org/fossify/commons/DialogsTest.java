/*
 * Covers three dialogs, each shown over a bare activity. The first is the confirmation dialog,
 * whose callback receives true or false depending on the button. The second is the icon dialog,
 * with a clickable store link and a button that opens the store page. The third is a warning set
 * through ComposeHostView, whose OK button opens the website URL from resources. Each test finds
 * the dialog through ShadowDialog or the window's views, then checks texts, button visibility and
 * started intents.
 */
package org.fossify.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;

import android.widget.TextView;
import app.binding.ScreenLambda;
import app.dialogs.DialogState;
import app.runtime.ComposeHostView;
import app.ui.binding.ViewBinder;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.fossify.camera.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The confirmation, icon and fake-version dialogs. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    @Test
    public void confirmationDialogAnswersTheButtonPressed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Object> answers = new ArrayList<>();
        // The callback records each answer. ArrayList.add always returns true, so the lambda
        // always returns Unit.
        new ViewBinder(activity, R.string.wrong_password, R.string.ok, R.string.cancel, a -> answers.add(a) ? Unit.INSTANCE : null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Views.texts(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.wrong_password)));
        // The positive button dismisses the dialog. Idling runs any callback it posted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        new ViewBinder(activity, R.string.wrong_password, R.string.ok, R.string.cancel, a -> answers.add(a) ? Unit.INSTANCE : null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Positive, then negative, gives true, then false, in the order pressed.
        assertEquals(List.of(true, false), answers);

        // A negative text resource of 0 hides the negative button.
        new ViewBinder(activity, R.string.wrong_password, R.string.ok, 0, a -> answers.add(a) ? Unit.INSTANCE : null);
        assertEquals(View.GONE, ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void iconDialogLinksWorkAndPurchaseOpensStorePage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ViewBinder(activity, accepted -> { });
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.icon_dialog_text);
        // The first URL span in the text must point at this package's store page.
        URLSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), URLSpan.class);
        assertEquals("market://details?id=org.fossify.camera", links[0].getURL());
        // Without LinkMovementMethod the spans would be shown but would not respond to taps.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent store = Shadows.shadowOf(activity).getNextStartedActivity();
        // The positive button opens the store page built from the runtime package name and closes
        // the dialog.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void fakeVersionWarningShowsAndLeadsToTheOriginalSite() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogState state = new DialogState();
        // The state is marked shown before the content is set, so the warning is in the view tree
        // when it is searched.
        state.show();
        ComposeHostView.setContent(activity, (composer, changed) -> new ScreenLambda(11, state, activity).invoke(composer, 0));
        View root = activity.getWindow().getDecorView();
        assertTrue(Views.texts(root).contains("You are using a fake version of the app."));
        // Clicking OK starts a view intent for the about_website_url string resource.
        Views.click(root, activity.getString(R.string.ok));
        Intent site = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.about_website_url), site.getDataString());
    }
}
