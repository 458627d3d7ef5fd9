/*
 * One shared instance holds a rounded marker object, and the private constructor prevents any
 * other instance.
 */
package theme;

/** The shared theme's shapes; views are drawn unclipped. */
public final class AppShapes {
    public static final AppShapes instance = new AppShapes();
    public final Object rounded = new Object();

    private AppShapes() {
    }
}
