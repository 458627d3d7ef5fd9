/*
 * Serves a fixed list of already-built tab views as pager pages. Each page's view type is its
 * position, so every page gets its own holder wrapping exactly that view.
 */
package app.applock;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** Pager adapter of the security dialog: one page per security tab view, in order. */
public final class SecurityTabsAdapter extends RecyclerView.Adapter<TabHolder> {
    public final ViewGroup viewPager;
    public final List<View> tabs;

    public SecurityTabsAdapter(ViewGroup viewPager, List<View> tabs) {
        this.viewPager = viewPager;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return this.tabs.size();
    }

    @Override
    public int getItemViewType(int position) {
        // If all pages shared one view type, a holder could be reused for another position;
        // binding does nothing, so that page would show the wrong tab.
        return position;
    }

    @Override
    public TabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TabHolder(this.tabs.get(viewType));
    }

    @Override
    public void onBindViewHolder(TabHolder holder, int position) {
    }
}
