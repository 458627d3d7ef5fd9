/*
 * Hosts the About screen and gives it two actions: opening the FAQ screen with the entries this
 * screen was started with, and starting an email.
 */
package org.fossify.commons.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import app.binding.ScreenLambda;
import helpers.ContextHelpers;
import host.HostActivity;

/** The shared library's About screen: its content is composed by ScreenLambda kind 3 in the app theme. */
public class AboutActivity extends HostActivity {
   public static int instanceMarker;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setThemedContent(-1582512405, new ScreenLambda(3, this, getResources()));
   }

   /** Opens the FAQ screen with the app's FAQ entries. */
   public void openFaq() {
      Intent intent = new Intent(this, FAQActivity.class);
      // Forwards the FAQ extra unchanged from this screen's own intent, so the caller must have
      // passed it here.
      intent.putExtra("app_faq", getIntent().getSerializableExtra("app_faq"));
      startActivity(intent);
   }

   /** Opens a mail app to write to the app's maker; the subject names the app. */
   public void openEmail() {
      // SENDTO with a bare mailto: URI matches only mail apps; no recipient is set here.
      Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
      intent.putExtra(Intent.EXTRA_SUBJECT, getIntent().getStringExtra("app_name"));
      try {
         startActivity(intent);
      } catch (ActivityNotFoundException e) {
         ContextHelpers.toast(this, org.fossify.camera.R.string.no_app_found, Toast.LENGTH_SHORT);
      }
   }
}
