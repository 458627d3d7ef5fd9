package vector;

/** Stand-in for one command of a vector path: its SVG letter ('M', 'c', 's', 'Z', ...) and numbers. */
public class PathNode {
    public final char command;
    public final float[] args;

    public PathNode(char command, float... args) {
        this.command = command;
        this.args = args;
    }
}
