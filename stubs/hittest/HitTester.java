package hittest;

/** Stand-in for a test whether a packed position hits a node. */
public interface HitTester {
    boolean hitTest(long position);
}
