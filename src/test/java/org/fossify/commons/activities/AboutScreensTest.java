/*
 * Robolectric tests of the about screen reached from settings, and of the FAQ, licences and
 * donation screens it opens. about() picks the about item from the settings toolbar menu, and
 * follow() builds the activity that was last started from its recorded intent, so the extras the
 * app sent arrive as they would on a device. Two ways of pressing are used. click() calls
 * performClick on the nearest clickable view around a text, while tap() scrolls the text into
 * sight and sends touch events through the window, so it reaches only what is shown.
 * getNextStartedActivity takes each started intent off the queue as it reads it.
 */
package org.fossify.commons.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.fossify.commons.Views.find;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.fossify.camera.R;
import org.fossify.camera.activities.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** About, licences and donation, each started as the app starts it, with one action each. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    /** Starts the screen the activity just asked for. */
    private static Activity follow(Activity from) {
        // The intent is null when nothing was started, and the next line then throws
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the same intent keeps its extras, such as app_faq, for the new screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A started class that is not on the classpath fails the test.
            throw new AssertionError(e);
        }
    }

    private static Activity about() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Acts as selecting the menu item with id about, which is expected to start the about
        // screen.
        settings.binding.settingsToolbar.getMenu().performIdentifierAction(R.id.about, 0);
        return follow(settings);
    }

    /** Clicks the nearest clickable view around the text shown on screen. */
    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // Climbs parents until one is clickable, as a touch on the text would reach its row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    @Test
    public void aboutShowsItsGroupsAndOpensTheWebsite() {
        Activity about = about();
        for (String shown : new String[] {"Help us", "Feedback", "Invite friends", "More apps from us", "Support", "Camera",
                "Frequently asked questions", "E-mail", "Version 1.4.0"}) {
            // Each heading and row must be somewhere in the view tree; whether it is on screen is
            // not checked.
            assertNotNull(shown, find(about.getWindow().getDecorView(), shown));
        }
        click(about, "More apps from us");
        Intent intent = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(about.getString(R.string.more_apps_url), intent.getDataString());
    }

    /** Scrolls the view showing text into sight, touches its middle as a finger would and lets the main looper run. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        // With immediate set to true the parents scroll at once, so the location read next is the
        // scrolled one.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // No looper time passes between down and up, so no long press can fire; the idle that
        // follows runs the click that the up posts.
        activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackOpensTheStorePage() {
        Activity about = about();
        click(about, "Feedback");
        // Feedback opens the store page of the app's own package.
        assertEquals("market://details?id=" + about.getPackageName(), shadowOf(about).getNextStartedActivity().getDataString());
    }

    @Test
    public void faqRowAndReadFaqAnswerOpenTheFaqScreen() {
        Activity about = about();
        tap(about, "Frequently asked questions");
        Activity faq = follow(about);
        for (int id : new int[] {R.string.faq_1_title, R.string.faq_1_text, R.string.faq_2_title_commons, R.string.faq_2_text_commons,
                R.string.faq_7_title_commons, R.string.faq_7_text_commons}) {
            assertNotNull(faq.getString(id), find(faq.getWindow().getDecorView(), faq.getString(id)));
        }
        // The first E-mail tap shows the read-FAQ prompt instead of a mail, and that prompt offers
        // the FAQ again.
        tap(about, "E-mail");
        tap(about, about.getString(R.string.read_faq));
        Intent again = shadowOf(about).getNextStartedActivity();
        assertEquals(FAQActivity.class.getName(), again.getComponent().getClassName());
        // The FAQ started from the prompt carries the same app_faq extra as the one the about
        // screen received.
        assertEquals(about.getIntent().getSerializableExtra("app_faq"), again.getSerializableExtra("app_faq"));
    }

    @Test
    public void faqIsOfferedOnceBeforeTheFirstMail() {
        Activity about = about();
        click(about, "E-mail");
        // The first E-mail starts nothing and shows the prompt; after skip, the second one sends
        // the mail.
        assertNull(shadowOf(about).getNextStartedActivity());
        assertNotNull(find(about.getWindow().getDecorView(), about.getString(R.string.read_faq)));
        click(about, about.getString(R.string.skip));
        click(about, "E-mail");
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail subject is the string Camera.
        assertEquals("Camera", mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void licencesFollowTheMaskAndOpenTheirPage() {
        Activity about = about();
        click(about, "Third-party licences");
        Activity licences = follow(about);
        // The Kotlin entry must be listed; the Glide row opens its URL in a viewer.
        assertNotNull(find(licences.getWindow().getDecorView(), licences.getString(R.string.kotlin_title)));
        click(licences, licences.getString(R.string.glide_title));
        Intent intent = shadowOf(licences).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(licences.getString(R.string.glide_url), intent.getDataString());
    }

    @Test
    public void donationCopiesAnAddressAndOpensTheWebsite() {
        Activity about = about();
        click(about, "Donate");
        Activity donation = follow(about);
        click(donation, "Bitcoin");
        ClipboardManager clipboard = (ClipboardManager) donation.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("bitcoin:original-app-example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The toast is posted, so the looper must run before its text can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(donation.getString(R.string.value_copied_to_clipboard), ShadowToast.getTextOfLatestToast());
        String website = donation.getString(R.string.about_website_url);
        // The website row is found by the URL it shows, and opening it views that same URL.
        click(donation, website);
        assertEquals(website, shadowOf(donation).getNextStartedActivity().getDataString());
    }
}
