/*
 * Shows the FAQ entries passed in the launching intent. onCreate reads the "app_faq" extra and
 * composes a row holding a back button and a title, followed by a lazy list. The list has a single
 * interval that covers every entry and renders each one with FaqItem.show.
 */
package org.fossify.commons.activities;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import app.runtime.Composer;
import app.runtime.ViewEmitter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import lambdas.ComposableContent;
import models.FaqEntry;
import modifiers.ModifierCompanion;
import org.fossify.camera.R;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import host.HostActivity;
import ui.components.FaqItem;

/** The shared library's FAQ screen: a back row and a list of the `app_faq` entries, each shown by the FAQ item composable. */
public class FAQActivity extends HostActivity {

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      List<?> extra = (List<?>) getIntent().getSerializableExtra("app_faq");
      // A missing extra becomes an empty list, so the interval below gets zero items instead of
      // failing on null.
      List<?> items = extra == null ? Collections.emptyList() : extra;
      setThemedContent(-1415829468, (Function2) (composer, changed) -> {
         Composer c = (Composer) composer;
         ViewEmitter.startRow(c, true, null);
         ViewEmitter.button(c, getString(R.string.about_back), () -> {
            // Back only finishes this activity and sets no result.
            finish();
            return Unit.INSTANCE;
         }, true);
         ViewEmitter.text(c, getString(R.string.about_faq));
         LazyListIntervalContent list = new LazyListIntervalContent();
         // The item lambda receives its position as a boxed Integer and looks the entry up by it.
         // Every element of the extra must be a FaqEntry, or the cast fails when that row is
         // composed.
         list.intervals.addInterval(items.size(), new LazyListInterval(null, null, new ComposableContent(1916429410, (Function4) (scope, index, itemComposer, flags) -> {
            FaqItem.show(ModifierCompanion.instance, (FaqEntry) items.get((Integer) index), (Composer) itemComposer, 0);
            return Unit.INSTANCE;
         }, true)));
         list.show(c);
         c.end(true);
         return Unit.INSTANCE;
      });
   }
}
