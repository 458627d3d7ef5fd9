/*
 * Hosts the blocked-numbers screen and handles the files chosen in its import and export pickers.
 * The view model is built lazily and keeps the current list in a value holder that the screen
 * reads as a flow. updateBlockedNumbers replaces that list with the result of the contact lookup.
 * onActivityResult copies an import source into the cache before handing its path to a background
 * task, and gives an export task an output stream it has opened.
 */
package org.fossify.commons.activities;

import android.content.Context;

import app.runtime.EmptyMarker;
import app.runtime.ValueHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import app.background.BackgroundTask;
import app.binding.BlockedNumbersContent;
import kotlinx.collections.immutable.ExtensionsKt;
import app.runtime.ComposeHostView;
import app.ui.compose.ComposeLambda;
import config.BaseConfig;
import flows.ReadonlyFlow;
import helpers.ContactNames;
import helpers.ContextHelpers;
import host.HostActivity;

/** The shared library's blocked-numbers screen (its content is composed by ComposeLambda kind 9). */
public class ManageBlockedNumbersActivity extends HostActivity {
   public static int instanceMarker;
   /**
    * Lazy, so the view model is created once, on first access, with this activity as its context.
    */
   public final Lazy viewModelLazy = LazyKt.lazy(() -> new BlockedNumbersViewModel(this));

   /** Keeps the blocked numbers shown by the screen and reloads them from the system. */
   public static class BlockedNumbersViewModel {
      public final Context context;
      /**
       * Holds an empty persistent list until updateBlockedNumbers delivers one.
       */
      public final ValueHolder numbers = new ValueHolder(ExtensionsKt.persistentListOf(), EmptyMarker.STRUCTURAL_EQUALITY);
      /** The numbers as a flow for the screen. */
      public final ReadonlyFlow blockedNumbers = new ReadonlyFlow(this.numbers);

      public BlockedNumbersViewModel(Context context) {
         this.context = context;
      }

      /** Reads the blocked numbers again, with their contact names, into numbers. */
      public void updateBlockedNumbers() {
         // The delivered list is turned into an immutable persistent list before it is stored, so
         // the screen never shares the caller's mutable list.
         ContactNames.blockedNumbers(this.context, list -> this.numbers.setValue(ExtensionsKt.toPersistentList(list)));
      }
   }

   @Override
   protected void onCreate(android.os.Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ComposeHostView.setContent(this, new ComposeLambda(9, this));
   }

   /** The shared library's preferences. */
   public BaseConfig getConfig() {
      return ContextHelpers.getBaseConfig(this);
   }

   /**
    * The import picker's file is copied to the cache and its numbers added; the export file gets
    * the blocked numbers (request codes from BlockedNumbersContent).
    */
   @Override
   protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Cancelled pickers and results without a URI are ignored.
      if (resultCode != RESULT_OK || data == null || data.getData() == null) {
         return;
      }
      try {
         if (requestCode == BlockedNumbersContent.PICK_IMPORT_SOURCE) {
            // The import source is copied first because the task receives a file path, not the
            // URI; every import reuses, and overwrites, this one cache file.
            java.io.File copy = new java.io.File(getCacheDir(), "blocked_numbers_import.txt");
            // Try-with-resources closes both streams before the task starts, so the copy is
            // complete when the task reads it.
            try (java.io.InputStream in = getContentResolver().openInputStream(data.getData());
                 java.io.OutputStream out = new java.io.FileOutputStream(copy)) {
               in.transferTo(out);
            }
            new BackgroundTask(5, this, copy.getAbsolutePath()).invoke();
         } else if (requestCode == BlockedNumbersContent.PICK_EXPORT_FILE) {
            // The stream is opened here and passed on still open; this method does not close it.
            new BackgroundTask(6, this, getContentResolver().openOutputStream(data.getData())).invoke();
         }
      } catch (java.io.IOException e) {
         // Any IOException from opening or copying ends in an error toast rather than a crash.
         ContextHelpers.showErrorToast(this, e);
      }
   }
}
