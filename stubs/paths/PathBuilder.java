package paths;

import java.util.ArrayList;

import vector.PathNode;

/** Stand-in for Compose's PathBuilder: collects path commands into nodes. */
public final class PathBuilder {
    /** The commands so far; callers may add their own nodes to it. */
    public final ArrayList nodes;

    public PathBuilder(int capacity) {
        this.nodes = new ArrayList(capacity);
    }

    /**
     * Compose's PathBuilder returns itself from each command for chaining; these return nothing.
     */
    public void moveTo(float x, float y) {
        this.nodes.add(new PathNode('M', x, y));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.nodes.add(new PathNode('c', dx1, dy1, dx2, dy2, dx3, dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.nodes.add(new PathNode('s', dx1, dy1, dx2, dy2));
    }

    public void horizontalLineTo(float x) {
        this.nodes.add(new PathNode('H', x));
    }

    public void horizontalLineToRelative(float dx) {
        this.nodes.add(new PathNode('h', dx));
    }

    public void verticalLineTo(float y) {
        this.nodes.add(new PathNode('V', y));
    }

    public void verticalLineToRelative(float dy) {
        this.nodes.add(new PathNode('v', dy));
    }

    public void close() {
        this.nodes.add(new PathNode('Z'));
    }
}
