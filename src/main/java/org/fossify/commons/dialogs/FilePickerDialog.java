/*
 * Builds and shows a folder picker whose PickerState holds the selected path. Each state update is
 * routed to reload through onUpdate, and reload lists the selected folder through a background
 * task and replaces the list's adapter. createFolder asks for a name and, when a folder is made,
 * selects the path it reports and updates again. The constructor's order matters: the views and
 * state come first, then the dialog is created and tinted and the back callback added, then the
 * first update and show, and only then the button colours.
 */
package org.fossify.commons.dialogs;

import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import java.util.ArrayList;
import java.util.List;

import app.activities.StorageActivity;
import app.binding.CallbackAction;
import app.camera.background.BackgroundTask;
import app.fastscroll.FastScrollListener;
import app.listing.RequestState;
import app.models.FileEntry;
import app.ui.binding.ViewBinder;
import back.OnBackCallbackBuilder;
import callbacks.DialogListener;
import compat.AlertDialog;
import config.BaseConfig;
import dialogs.DialogBuilder;
import dialogviews.DialogConfig;
import extensions.ActivityExtensions;
import kotlin.jvm.functions.Function1;
import models.Item;
import org.fossify.camera.R;
import org.fossify.commons.views.Breadcrumbs;
import pickers.PickerState;
import adapters.FilePickerItemsAdapter;

/**
 * The shared library's folder picker: breadcrumbs over the list of the shown folder (folders
 * first, each with its size or item count), with a fast scroller; tapping a folder opens it, back
 * goes up one crumb, a button makes a new folder, OK answers the shown folder. It is drawn in the
 * settings colours: their background, with the buttons' texts in their text colour.
 */
public final class FilePickerDialog {
   public final StorageActivity activity;
   public final PickerState state;
   public final RecyclerView list;
   public final AlertDialog dialog;

   public FilePickerDialog(StorageActivity activity, String path, Function1 callback) {
      this.activity = activity;
      Breadcrumbs breadcrumbs = new Breadcrumbs(activity);
      this.list = new RecyclerView(activity);
      this.list.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
      RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(activity);
      // The scroller follows the list's scrolling through this listener and is also attached to
      // the list directly.
      this.list.addOnScrollListener(new FastScrollListener(0, scroller));
      scroller.attachFastScrollerToRecyclerView(this.list);
      FrameLayout listHolder = new FrameLayout(activity);
      listHolder.addView(this.list);
      // The scroller lies over the list's end edge, 24 pixels wide and full height.
      listHolder.addView(scroller, new FrameLayout.LayoutParams(24, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.END));
      LinearLayout root = new LinearLayout(activity);
      root.setOrientation(LinearLayout.VERTICAL);
      root.addView(breadcrumbs);
      // Weight 1 gives the list whatever height is left between the breadcrumbs and the new-folder
      // button.
      root.addView(listHolder, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
      Button newFolder = new Button(activity);
      newFolder.setText(R.string.create_new_folder);
      newFolder.setOnClickListener(v -> createFolder());
      root.addView(newFolder);
      this.state = new PickerState(path, new ViewBinder(29, breadcrumbs, this.list, false));
      // Assigned before the first state.update() call below.
      this.state.onUpdate = this::reload;
      this.dialog = new DialogBuilder(activity)
            .positiveButton(android.R.string.ok, (d, w) -> callback.invoke(this.state.selected))
            .negativeButton(android.R.string.cancel, null).create();
      this.dialog.setView(root);
      BaseConfig config = BaseConfig.newInstance(activity);
      // mutate() gives this window its own background drawable, so tinting it does not tint other
      // users of the same drawable.
      this.dialog.getWindow().getDecorView().getBackground().mutate().setTint(config.getBackgroundColor());
      // Back presses go through the dialog's back dispatcher to CallbackAction kind 16 over the
      // state and the dialog.
      this.dialog.backDispatcher.addCallback(new OnBackCallbackBuilder(new CallbackAction(16, this.state, this.dialog)));
      this.state.update();
      this.dialog.show();
      this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(config.getTextColor());
      this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(config.getTextColor());
   }

   /** Asks for a folder name in the shown folder (CallbackAction kind 13 arms OK), then opens the new folder. */
   private void createFolder() {
      EditText name = new EditText(this.activity);
      DialogBuilder builder = new DialogBuilder(this.activity).positiveButton(android.R.string.ok, null)
            .negativeButton(android.R.string.cancel, null);
      ActivityExtensions.showDialog(this.activity, name, builder, R.string.create_new_folder, null, false,
            new CallbackAction(13, new DialogConfig(this.state.selected, name), (DialogListener) path -> {
               // The reported path becomes the selection and the picker updates to it.
               this.state.selected = path;
               this.state.update();
            }), 12);
   }

   /**
    * Lists the selected folder through the storage listing (camera BackgroundTask kind 24): folders
    * first, then files, each group by name; rows are bound by FilePickerItemsAdapter, a folder's row opens it.
    */
   private void reload() {
      new BackgroundTask(24, new RequestState(this.activity, this.state.selected, false, entries -> {
         // Copies the delivered entries into an ArrayList so they can be sorted here.
         ArrayList<FileEntry> items = new ArrayList<>((List<FileEntry>) entries);
         // Folders come before files, and names compare case-insensitively within each group. For
         // example, folder "b", file "A.txt" and folder "a" sort as a, b, A.txt.
         items.sort((a, b) -> a.isDirectory != b.isDirectory ? (a.isDirectory ? -1 : 1) : a.name.compareToIgnoreCase(b.name));
         // A tapped row runs CallbackAction kind 15 with the state and an Item for the entry's
         // path, invoked with whether the entry is a folder.
         this.list.setAdapter(new FilePickerItemsAdapter(this.activity, items, false, entry -> new CallbackAction(15, this.state,
               new Item(((FileEntry) entry).path)).invoke(((FileEntry) entry).isDirectory)));
         return kotlin.Unit.INSTANCE;
      })).invoke();
   }
}
