/*
 * Adapts a list of file entries into file picker rows for a RecyclerView. The constructor reads
 * the text colour from the shared config and derives the text size, the corner radius and the
 * fallback drawables once, and these stay fixed while the adapter exists. onCreateViewHolder
 * inflates a bare row. onBindViewHolder hands the row and its position to a kind 8 ScreenLambda
 * that holds this adapter and the entry, then wires the click.
 */
package adapters;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.List;

import app.activities.StorageActivity;
import app.binding.ScreenLambda;
import app.models.FileEntry;
import kotlin.jvm.functions.Function1;

import org.fossify.camera.R;
import config.BaseConfig;
import helpers.ContextHelpers;

/**
 * The file picker's list adapter: one item_filepicker_list row per entry, bound by ScreenLambda
 * kind 8; a click hands the entry to onItemClick. Its style: the text colour and size (px), the icon
 * corner radius, file icons by extension with the fallbacks for a file and a folder, and whether USB
 * storage is connected.
 */
public final class FilePickerItemsAdapter extends RecyclerView.Adapter<FilePickerItemsAdapter.Holder> {
    public final StorageActivity activity;
    public final List<FileEntry> items;
    public final Function1 onItemClick;
    public final int textColor;
    public final float textSize;
    public final int cornerRadius;
    /**
     * Empty at construction; nothing in this class adds entries to it.
     */
    public final HashMap fileDrawables = new HashMap();
    public Drawable fileDrawable;
    public Drawable folderDrawable;
    public final boolean otgConnected;

    public FilePickerItemsAdapter(StorageActivity activity, List<FileEntry> items, boolean otgConnected, Function1 onItemClick) {
        this.activity = activity;
        this.items = items;
        this.onItemClick = onItemClick;
        BaseConfig config = ContextHelpers.getBaseConfig(activity);
        this.textColor = config.getTextColor();
        // Sixteen scaled pixels: with a scaledDensity of 2.0 the text size is 32 px.
        this.textSize = activity.getResources().getDisplayMetrics().scaledDensity * 16f;
        // Eight density-independent pixels, truncated to an int: a density of 2.625 gives 21.0, so
        // the radius is 21.
        this.cornerRadius = (int) (activity.getResources().getDisplayMetrics().density * 8f);
        // A plain grey fill serves as the file icon, and the theme's primary colour as the folder
        // icon.
        this.fileDrawable = new ColorDrawable(Color.GRAY);
        this.folderDrawable = new ColorDrawable(config.getPrimaryColor());
        this.otgConnected = otgConnected;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; viewType is ignored
        // because every row uses the same layout.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filepicker_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileEntry entry = this.items.get(position);
        // ScreenLambda is given this adapter as well as the entry, so the text style and drawables
        // above are available when it fills the row.
        new ScreenLambda(8, this, entry).invoke(holder.itemView, position);
        // The listener is replaced on every bind, so a recycled row reports the entry it was last
        // bound to, not an earlier one.
        holder.itemView.setOnClickListener(v -> this.onItemClick.invoke(entry));
    }

    /** A row's holder. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
