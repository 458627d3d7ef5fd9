/*
 * Depth-first helpers that the screen tests use to read, find and press views by the text they
 * show. Provider is a ContentProvider base that does nothing, so test providers extend it and
 * override only the calls they answer. Every search visits a view before its children and takes
 * the children in index order.
 */
package org.fossify.commons;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.robolectric.shadows.ShadowLooper;

/** View-tree lookups for the tests, and a content provider that answers nothing by default. */
public final class Views {
    /** Every text shown under view, one a line. */
    static String texts(View view) {
        // A view that is both a TextView and a ViewGroup gives its own text before its children's.
        StringBuilder out = new StringBuilder(view instanceof TextView ? ((TextView) view).getText() + "\n" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        return out.toString();
    }

    /** The first text view showing text, or its clickable row. */
    public static View find(View view, String text) {
        // contentEquals needs the whole shown text to match exactly.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            // Going up one level per return, this yields the nearest clickable ancestor of the
            // matching text view, or the text view itself when it is clickable or no ancestor is.
            if (found != null) return found.isClickable() || !view.isClickable() ? found : view;
        }
        return null;
    }

    /** Clicks what shows text and lets the main looper run. */
    static void click(View root, String text) {
        // Throws NullPointerException when no view shows text.
        find(root, text).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * A finger on the centre of view for holdMillis (past the long-press timeout for a long press), dispatched
     * through its window so that only a view shown there gets it; a pause comes before, as between a person's touches.
     */
    static void touch(View view, long holdMillis) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        // Robolectric's paused clock moves only with idling, so the 300 ms pause and the hold both
        // advance SystemClock, and the up event comes holdMillis after the down.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        long down = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(holdMillis, TimeUnit.MILLISECONDS);
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The first view of type under view. */
    static <T> T find(View view, Class<T> type) {
        // view itself is checked first, so a match at the root is returned before any child.
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** A provider with no rows that changes nothing. */
    public static class Provider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        @Override public String getType(Uri uri) { return null; }
    }
}
