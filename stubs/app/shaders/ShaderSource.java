package app.shaders;

/** Stand-in for a shader brush that makes its shader for a size. */
public class ShaderSource extends CachedShader {
}
