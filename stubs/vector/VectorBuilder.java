package vector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/** Stand-in for Compose's ImageVector.Builder: collects paths, then builds the icon. */
public final class VectorBuilder {
    private final String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final List<Pair<List, Object>> paths = new ArrayList<>();

    /** tintColor, tintBlendMode, autoMirror and the default mask are taken and not used here. */
    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int defaultsMask) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
    }

    /** Adds a path of nodes filled with fill (a painter such as SolidColorPainter). */
    public static void addPath(VectorBuilder builder, List nodes, Object fill) {
        builder.paths.add(new Pair<>(nodes, fill));
    }

    /**
     * Can be called more than once here; Compose's builder is single use and throws on a second
     * build.
     */
    public ImageVector build() {
        return new ImageVector(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, this.paths);
    }
}
