package app.paint;

import app.runtime.ValueHolder;
import app.shaders.CachedShader;

/** Stand-in for a painter drawing a shader brush at its current size (a PackedSize state). */
public final class ShaderPainter {
    public final ValueHolder size;
    public final CachedShader cachedShader;

    public ShaderPainter(ValueHolder size, CachedShader cachedShader) {
        this.size = size;
        this.cachedShader = cachedShader;
    }
}
