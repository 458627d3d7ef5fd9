package androidx.compose.foundation.lazy;

import java.util.ArrayList;

import app.runtime.Composer;

/** Stand-in for the lazy list scope: collects item intervals and shows all their items. */
public final class LazyListIntervalContent {
    public final Intervals intervals = new Intervals();

    /** Shows every item of every interval, each in a group keyed by its position. */
    public void show(Composer composer) {
        // Every item is composed at once, keyed by its index within its interval, and the key
        // function is unused; Compose composes only visible items, grouped by their keys.
        for (int n = 0; n < this.intervals.counts.size(); n++) {
            LazyListInterval interval = this.intervals.intervals.get(n);
            for (int i = 0; i < this.intervals.counts.get(n); i++) {
                composer.startReplaceGroup(i);
                interval.item.invoke(this, i, composer, 0);
                composer.end(false);
            }
        }
    }

    /** The intervals added so far with their item counts. */
    public static final class Intervals {
        final ArrayList<Integer> counts = new ArrayList<>();
        final ArrayList<LazyListInterval> intervals = new ArrayList<>();

        public void addInterval(int count, LazyListInterval interval) {
            this.counts.add(count);
            this.intervals.add(interval);
        }
    }
}
