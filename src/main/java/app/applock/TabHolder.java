/*
 * Wraps a prebuilt tab view so the pager can show it.
 */
package app.applock;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holds one security tab page in the security dialog's pager. */
public final class TabHolder extends RecyclerView.ViewHolder {
    public TabHolder(View itemView) {
        super(itemView);
    }
}
