package render;

import camcore.DynamicRange;
import gl.InputFormat;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the GL renderer. Without a GL context (as under Robolectric) it keeps the renderer's
 * state: initialised flag, its thread, input format and dynamic range, and the output size.
 */
public final class RenderState {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public Thread thread;
    public InputFormat format = InputFormat.DEFAULT;
    public DynamicRange currentDynamicRange;
    public int width = 640;
    public int height = 480;

    /** Initialises on the calling thread, which becomes the renderer's thread. */
    public void init(DynamicRange dynamicRange) {
        if (initialized.get()) {
            throw new IllegalStateException("OpenGlRenderer is already initialized");
        }
        thread = Thread.currentThread();
        currentDynamicRange = dynamicRange;
        // Only records the flag, thread and range, whereas CameraX's OpenGlRenderer also creates
        // its EGL context and shader programs here.
        initialized.set(true);
    }

    /** Sets the renderer up again for the dynamic range, with the current input format. */
    public void refresh(DynamicRange dynamicRange) {
        currentDynamicRange = dynamicRange;
    }
}
