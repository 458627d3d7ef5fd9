package org.fossify.commons.dialogs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.binding.CallbackAction;
import app.fastscroll.FastScrollListener;
import app.ui.binding.ViewBinder;
import back.OnBackCallbackBuilder;
import compat.AlertDialog;
import dialogs.DialogBuilder;
import kotlin.jvm.functions.Function1;
import models.Item;
import org.fossify.commons.views.Breadcrumbs;
import pickers.PickerState;

/**
 * The shared library's folder picker: breadcrumbs over the list of the shown folder (folders
 * first, each with its size or item count), with a fast scroller; tapping a folder opens it, back
 * goes up one crumb, OK answers the shown folder.
 */
public final class FilePickerDialog {
   public final Activity activity;
   public final PickerState state;
   public final RecyclerView list;
   public final AlertDialog dialog;

   public FilePickerDialog(Activity activity, String path, Function1 callback) {
      this.activity = activity;
      Breadcrumbs breadcrumbs = new Breadcrumbs(activity);
      this.list = new RecyclerView(activity);
      this.list.setLayoutManager(new LinearLayoutManager(LinearLayoutManager.VERTICAL));
      RecyclerViewFastScroller scroller = new RecyclerViewFastScroller(activity);
      this.list.addOnScrollListener(new FastScrollListener(0, scroller));
      FrameLayout listHolder = new FrameLayout(activity);
      listHolder.addView(this.list);
      listHolder.addView(scroller, new FrameLayout.LayoutParams(24, ViewGroup.LayoutParams.MATCH_PARENT, android.view.Gravity.END));
      LinearLayout root = new LinearLayout(activity);
      root.setOrientation(LinearLayout.VERTICAL);
      root.addView(breadcrumbs);
      root.addView(listHolder);
      this.state = new PickerState(path, new ViewBinder(29, breadcrumbs, this.list, false));
      this.state.onUpdate = this::reload;
      this.dialog = new DialogBuilder(activity)
            .positiveButton(android.R.string.ok, (d, w) -> callback.invoke(this.state.selected))
            .negativeButton(android.R.string.cancel, null).create();
      this.dialog.setView(root);
      this.dialog.backDispatcher.addCallback(new OnBackCallbackBuilder(new CallbackAction(16, this.state, this.dialog)));
      this.state.update();
      this.dialog.show();
   }

   /** Lists the selected folder: folders first, then files, each group by name. */
   private void reload() {
      File[] children = new File(this.state.selected).listFiles();
      ArrayList<File> items = new ArrayList<>(children == null ? new ArrayList<>() : Arrays.asList(children));
      items.removeIf(File::isHidden);
      items.sort((a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
      this.list.setAdapter(new ItemsAdapter(items));
   }

   /** One row per file or folder. */
   private final class ItemsAdapter extends RecyclerView.Adapter<RowHolder> {
      private final ArrayList<File> items;

      ItemsAdapter(ArrayList<File> items) {
         this.items = items;
      }

      @Override
      public int getItemCount() {
         return this.items.size();
      }

      @Override
      public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         TextView row = new TextView(parent.getContext());
         row.setPadding(32, 24, 32, 24);
         return new RowHolder(row);
      }

      @Override
      public void onBindViewHolder(RowHolder holder, int position) {
         File file = this.items.get(position);
         String[] inside = file.isDirectory() ? file.list() : null;
         String detail = file.isDirectory() ? String.valueOf(inside == null ? 0 : inside.length) : file.length() + " B";
         ((TextView) holder.itemView).setText(file.getName() + "  (" + detail + ")");
         holder.itemView.setOnClickListener(v -> new CallbackAction(15, FilePickerDialog.this.state,
               new Item(file.getAbsolutePath())).invoke(Boolean.valueOf(file.isDirectory())));
      }
   }

   /** A row's holder. */
   private static final class RowHolder extends RecyclerView.ViewHolder {
      RowHolder(View itemView) {
         super(itemView);
      }
   }
}
