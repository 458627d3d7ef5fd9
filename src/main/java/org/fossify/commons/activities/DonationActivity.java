/*
 * An activity whose onCreate lets the base class start it, then hands its whole content to
 * setThemedContent with a lambda object bound to this activity.
 */
package org.fossify.commons.activities;

import android.os.Bundle;

import app.ui.compose.ComposeLambda;
import host.HostActivity;

/** The shared library's donation screen: its content is composed by ComposeLambda kind 7 in the app theme. */
public class DonationActivity extends HostActivity {
   public static int instanceMarker;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setThemedContent(1830542711, new ComposeLambda(7, this));
   }
}
