/*
 * Holds the theme provider's authority and the themes URI, which is built once from that
 * authority; the private constructor keeps the class from being instantiated.
 */
package app.helpers;

import android.net.Uri;

/** The shared theme content provider's address, read and written by the customization screen. */
public final class ThemeProvider {
    public static final String AUTHORITY = "org.fossify.commons.provider";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/themes");

    private ThemeProvider() {
    }
}
