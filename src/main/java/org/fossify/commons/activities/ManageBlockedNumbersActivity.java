package org.fossify.commons.activities;

import android.content.Context;

import app.runtime.EmptyMarker;
import app.runtime.ValueHolder;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The shared library's blocked-numbers screen (its content is composed by ComposeLambda kind 9). */
public class ManageBlockedNumbersActivity extends host.HostActivity {
   public static int instanceMarker;
   public final Lazy viewModelLazy = LazyKt.lazy(() -> new BlockedNumbersViewModel(this));

   /** Keeps the blocked numbers shown by the screen and reloads them from the system. */
   public static class BlockedNumbersViewModel {
      public final Context context;
      public final ValueHolder numbers = new ValueHolder(new app.immutable.ItemArrayList(new java.util.ArrayList()), EmptyMarker.STRUCTURAL_EQUALITY);
      /** The numbers as a flow for the screen. */
      public final flows.ReadonlyFlow blockedNumbers = new flows.ReadonlyFlow(this.numbers);

      public BlockedNumbersViewModel(Context context) {
         this.context = context;
      }

      /** Reads the blocked numbers again, with their contact names, into numbers. */
      public void updateBlockedNumbers() {
         helpers.ContactNames.blockedNumbers(this.context, list -> this.numbers.setValue(new app.immutable.ItemArrayList(list)));
      }
   }

   @Override
   protected void onCreate(android.os.Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      app.runtime.ComposeHostView.setContent(this, new app.ui.compose.ComposeLambda(9, this));
   }

   /** The shared library's preferences. */
   public config.BaseConfig getConfig() {
      return helpers.ContextHelpers.getBaseConfig(this);
   }

   /**
    * The import picker's file is copied to the cache and its numbers added; the export file gets
    * the blocked numbers (request codes from BlockedNumbersContent).
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (resultCode != RESULT_OK || data == null || data.getData() == null) {
         return;
      }
      try {
         if (requestCode == app.binding.BlockedNumbersContent.PICK_IMPORT_SOURCE) {
            java.io.File copy = new java.io.File(getCacheDir(), "blocked_numbers_import.txt");
            try (java.io.InputStream in = getContentResolver().openInputStream(data.getData());
                 java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
               in.transferTo(out);
            }
            new app.background.BackgroundTask(5, this, copy.getAbsolutePath()).invoke();
         } else if (requestCode == app.binding.BlockedNumbersContent.PICK_EXPORT_FILE) {
            new app.background.BackgroundTask(6, this, getContentResolver().openOutputStream(data.getData())).invoke();
         }
      } catch (java.io.IOException e) {
         helpers.ContextHelpers.showErrorToast(this, e);
      }
   }
}
