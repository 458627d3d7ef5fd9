package app.shaders;

/** Stand-in for a brush that keeps the shader it made last. */
public class CachedShader {
    public Object shader;
}
