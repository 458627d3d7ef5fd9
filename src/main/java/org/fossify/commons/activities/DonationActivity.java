package org.fossify.commons.activities;

import android.os.Bundle;

import app.runtime.ComposeHostView;
import app.runtime.Composer;
import app.ui.compose.ComposeLambda;
import app.util.ComposeViewHelper;
import kotlin.Unit;
import lambdas.ComposableLambdaFactory;

/** The shared library's donation screen: its content is composed by ComposeLambda kind 7 in the app theme. */
public class DonationActivity extends host.HostActivity {
   public static int instanceMarker;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ComposeHostView.setContent(this, (composer, changed) -> {
         Composer c = (Composer) composer;
         ComposeViewHelper.setContentView(ComposableLambdaFactory.create(1830542711, new ComposeLambda(7, this), c), c, 6);
         return Unit.INSTANCE;
      });
   }
}
