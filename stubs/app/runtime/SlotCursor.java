package app.runtime;

import android.view.View;

import java.util.ArrayList;

/**
 * Stand-in for the Compose runtime's slot-table reader: the composer's group tree flattened in
 * pre-order. Each group takes 5 ints in {@code groups}: key, 1 when it holds a node, parent index,
 * group count of its subtree and the index of its first slot in the flat slot list.
 */
public final class SlotCursor {
    public final int[] groups;
    public final int groupsSize;
    public final int slotsSize;
    private final ArrayList<Object> slots = new ArrayList<>();
    private final ArrayList<View> nodes = new ArrayList<>();

    SlotCursor(Composer.Group root) {
        ArrayList<int[]> rows = new ArrayList<>();
        flatten(root, -1, rows);
        this.groupsSize = rows.size();
        this.groups = new int[this.groupsSize * 5];
        for (int i = 0; i < this.groupsSize; i++) {
            System.arraycopy(rows.get(i), 0, this.groups, i * 5, 5);
        }
        this.slotsSize = this.slots.size();
    }

    private void flatten(Composer.Group group, int parent, ArrayList<int[]> rows) {
        int index = rows.size();
        int[] row = {group.key, group.node != null ? 1 : 0, parent, 1, this.slots.size()};
        rows.add(row);
        this.nodes.add(group.node);
        this.slots.addAll(group.slots);
        for (Composer.Group child : group.children) {
            flatten(child, index, rows);
        }
        row[3] = rows.size() - index;
    }

    public boolean isNode(int group) {
        return this.groups[group * 5 + 1] == 1;
    }

    public Object node(int group) {
        return this.nodes.get(group);
    }

    /** The slot-th slot of group. */
    public Object slot(int group, int slot) {
        return this.slots.get(this.groups[group * 5 + 4] + slot);
    }

    /**
     * Does nothing here; the Compose runtime's reader tells its slot table that it has closed.
     */
    public void close() {
    }
}
