/*
 * Maps each item's key to its list position, its running offset and its count, so that a group's
 * slot range can be found by key and resized later. Offsets add up as the list is walked: items
 * with counts 2, 3 and 1 get offsets 0, 2 and 5. adjustSizeAt keeps that layout consistent by
 * moving later offsets when one group's size changes.
 */
package app.runtime;

import kotlin.Lazy;
import app.binding.ViewBindingFactory;
import collection.IntObjectMap;
import collection.MutableIntObjectMap;
import kotlin.LazyKt;

import java.util.ArrayList;

public final class GroupIndexMap {
    public int currentIndex;
    public final ArrayList items;
    public final MutableIntObjectMap indexMap;
    public final Lazy lazyMap;
    public final ArrayList groups;
    public final int startIndex;

    public GroupIndexMap(int startIndex, ArrayList items) {
        this.items = items;
        this.startIndex = startIndex;
        // A negative start index throws IllegalArgumentException before any of the lists or maps
        // are built.
        if (startIndex < 0) {
            Preconditions.throwIllegalArgument("Invalid start index");
        }
        this.groups = new ArrayList<>();
        MutableIntObjectMap map = new MutableIntObjectMap();
        int size = items.size();
        int offset = 0;
        for (int i = 0; i < size; ++i) {
            KeyInfo entry = (KeyInfo) this.items.get(i);
            int key = entry.key;
            int count = entry.count;
            // A repeated key replaces the earlier entry, but the offset still grows by that item's
            // count, so later offsets leave room for both.
            map.set(key, new GroupEntry(i, offset, count));
            offset += count;
        }
        this.indexMap = map;
        // The lazy value is produced by ViewBindingFactory on first access, not during
        // construction.
        this.lazyMap = LazyKt.lazy(new ViewBindingFactory(1, this));
    }

    /**
     * groupKey is a key into indexMap, not a list index. Returns false when it is absent;
     * otherwise stores the new size and shifts every other entry at or after the old offset by the
     * difference.
     */
    public final boolean adjustSizeAt(int groupKey, int newSize) {
        IntObjectMap map = this.indexMap;
        GroupEntry oldEntry = (GroupEntry) map.get(groupKey);
        if (oldEntry != null) {
            int oldBase = oldEntry.offset;
            // delta is the change in size; resizing a group from 3 to 5 gives 2, and a delta of
            // zero skips the scan entirely.
            int delta = newSize - oldEntry.size;
            oldEntry.size = newSize;
            if (delta != 0) {
                Object[] values = map.values;
                long[] metadata = map.metadata;
                // Metadata is read one long at a time. Each long carries eight control bytes, one
                // per slot in values, and only a byte below 128 marks a slot whose entry is read.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int i = 0;
                    while (true) {
                        long mask = metadata[i];
                        // A word is skipped only when every byte has its high bit set and its low
                        // bit clear, since then none of its eight slots can pass the used-slot
                        // test below.
                        if ((~mask << 7 & 0x8080808080808080L & mask) != 0x8080808080808080L) {
                            // Groups before the last one scan 8 slots and the last scans 7, since
                            // i == lastGroup yields 8 - 1.
                            int slotsInGroup = 8 - (~(i - lastGroup) >>> 31);
                            for (int j = 0; j < slotsInGroup; ++j) {
                                if ((0xffL & mask) < 128L) {
                                    GroupEntry entry = (GroupEntry) values[(i << 3) + j];
                                    // Example: with offsets 0, 2 and 5, growing the entry at
                                    // offset 2 by 2 moves the entry at 5 to 7 and leaves the one
                                    // at 0 unchanged.
                                    if (entry.offset >= oldBase && !entry.equals(oldEntry)) {
                                        int newOffset = entry.offset + delta;
                                        // A shift that would make an offset negative is dropped,
                                        // and that entry keeps its old offset.
                                        if (newOffset >= 0) {
                                            entry.offset = newOffset;
                                        }
                                    }
                                }
                                mask >>= 8;
                            }
                            // A word shorter than eight slots is the last one, so the scan ends
                            // there.
                            if (slotsInGroup != 8) {
                                return true;
                            }
                        }
                        if (i == lastGroup) return true;
                        ++i;
                    }
                }
            }
            return true;
        }
        // An unknown key changes nothing.
        return false;
    }
}
