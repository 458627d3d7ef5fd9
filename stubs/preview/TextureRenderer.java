package preview;

/** Stand-in for the camera library's TextureView implementation: its surface request awaiting a texture. */
public final class TextureRenderer {
   public Object pendingRequest;
}
