package org.fossify.commons.activities;

import android.os.Bundle;

import app.runtime.ComposeHostView;
import app.runtime.Composer;
import app.ui.compose.ComposeLambda;
import app.util.ComposeViewHelper;
import kotlin.Unit;
import lambdas.ComposableLambdaFactory;

/** The shared library's third-party licences screen: its content is composed by ComposeLambda kind 8 in the app theme. */
public class LicenseActivity extends host.HostActivity {
   public static int instanceMarker;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ComposeHostView.setContent(this, (composer, changed) -> {
         Composer c = (Composer) composer;
         ComposeViewHelper.setContentView(ComposableLambdaFactory.create(-1076218857, new ComposeLambda(8, this), c), c, 6);
         return Unit.INSTANCE;
      });
   }
}
