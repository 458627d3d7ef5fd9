package preview;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the preview view's TextureView implementation: the completer waiting for the next drawn frame. */
public final class TextureViewRenderer {
    public final AtomicReference nextFrameCompleter = new AtomicReference();
}
