/*
 * An activity whose onCreate lets the base class start it, then hands its whole content to
 * setThemedContent with a lambda object bound to this activity.
 */
package org.fossify.commons.activities;

import android.os.Bundle;

import app.ui.compose.ComposeLambda;
import host.HostActivity;

/** The shared library's third-party licences screen: its content is composed by ComposeLambda kind 8 in the app theme. */
public class LicenseActivity extends HostActivity {
   public static int instanceMarker;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setThemedContent(-1076218857, new ComposeLambda(8, this));
   }
}
