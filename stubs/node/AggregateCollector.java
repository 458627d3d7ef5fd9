package node;

import java.util.HashMap;
import java.util.Map;

import layout.AlignmentLine;

/** Stand-in for Compose's alignment-line gathering: the values found for each line, below root. */
public final class AggregateCollector {
    public final Object root;
    public final HashMap<AlignmentLine, Integer> values = new HashMap<>();

    public AggregateCollector(Object root) {
        this.root = root;
    }

    /** Records value for key, found at node; a later value for the same line replaces it. */
    public static void accumulate(AggregateCollector collector, AlignmentLine key, int value, ChainNode node) {
        // A repeated line is replaced, whereas Compose combines the old and new values with the
        // line's merge rule.
        collector.values.put(key, value);
    }

    public Map keysFor(ChainNode node) {
        return node.alignmentLines;
    }

    public int valueFor(ChainNode node, AlignmentLine key) {
        return node.alignmentLines.get(key);
    }
}
