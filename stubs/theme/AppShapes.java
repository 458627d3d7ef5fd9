package theme;

/** Stand-in for the shared theme's shapes; the stand-in's views are drawn unclipped. */
public final class AppShapes {
    public static final AppShapes instance = new AppShapes();
    public final Object rounded = new Object();

    private AppShapes() {
    }
}
