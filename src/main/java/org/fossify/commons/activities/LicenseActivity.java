package org.fossify.commons.activities;

import android.app.Activity;

/** The shared library's third-party licences screen (its content is composed by ComposeLambda kind 8). */
public class LicenseActivity extends Activity {
   public static int instanceMarker;
}
