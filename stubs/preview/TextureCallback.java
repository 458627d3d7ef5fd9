package preview;

/** Stand-in for the TextureView implementation's SurfaceTexture listener, which refers to its owner. */
public final class TextureCallback {
   public final TextureRenderer owner;

   public TextureCallback(TextureRenderer owner) {
      this.owner = owner;
   }
}
