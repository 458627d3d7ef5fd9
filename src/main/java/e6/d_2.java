package e6;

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

/**
 * The file picker's list adapter: one item_filepicker_list row per entry, bound by ScreenLambda
 * kind 8; a click hands the entry to onItemClick. Its style: activity d, text colour h and size r
 * (px), icon corner radius s, file icons by extension p with the fallbacks n (file) and o (folder),
 * and whether USB storage is connected (q).
 */
public final class d_2 extends RecyclerView.Adapter<d_2.Holder> {
    public final StorageActivity d;
    public final List<FileEntry> items;
    public final Function1 onItemClick;
    public final int h;
    public final float r;
    public final int s;
    public final HashMap p = new HashMap();
    public Drawable n;
    public Drawable o;
    public final boolean q;

    public d_2(StorageActivity activity, List<FileEntry> items, boolean otgConnected, Function1 onItemClick) {
        this.d = activity;
        this.items = items;
        this.onItemClick = onItemClick;
        config.BaseConfig config = com.bumptech.glide.d_2.t(activity);
        this.h = config.getTextColor();
        this.r = activity.getResources().getDisplayMetrics().scaledDensity * 16f;
        this.s = (int) (activity.getResources().getDisplayMetrics().density * 8f);
        this.n = new ColorDrawable(Color.GRAY);
        this.o = new ColorDrawable(config.getPrimaryColor());
        this.q = otgConnected;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_filepicker_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileEntry entry = this.items.get(position);
        new ScreenLambda(8, this, entry).invoke(holder.itemView, position);
        holder.itemView.setOnClickListener(v -> this.onItemClick.invoke(entry));
    }

    /** A row's holder. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
