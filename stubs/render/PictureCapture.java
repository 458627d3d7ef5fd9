package render;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import concurrent.Completer;
import concurrent.AsyncResolver;
import processing.SurfaceProcessor;

import java.io.ByteArrayOutputStream;
import platform.CompletionHandler;

/**
 * Stand-in for the surface processor's snapshot: on the GL thread, takes a frame of the renderer's
 * output size (a plain one, as there is no GL), rotates it and encodes it as JPEG bytes.
 */
public final class PictureCapture implements AsyncResolver {
    private final SurfaceProcessor processor;
    private final int quality;
    private final int rotation;

    public PictureCapture(SurfaceProcessor processor, int quality, int rotation) {
        this.processor = processor;
        this.quality = quality;
        this.rotation = rotation;
    }

    @Override
    public Object resolve(Completer completer) {
        processor.initialize(() -> {
            try {
                RenderState renderer = processor.renderer;
                // A blank bitmap of the renderer's size stands in for the frame, unlike CameraX's
                // DefaultSurfaceProcessor, which reads back the pixels that the GL renderer drew.
                Bitmap frame = Bitmap.createBitmap(renderer.width, renderer.height, Bitmap.Config.ARGB_8888);
                if (rotation != 0) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    frame = Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), matrix, true);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                frame.compress(Bitmap.CompressFormat.JPEG, quality, out);
                completer.set(out.toByteArray());
            } catch (RuntimeException e) {
                completer.setException(e);
            }
        }, new CompletionHandler(2));
        if (processor.released) {
            completer.setException(new IllegalStateException("The processor is released."));
        }
        return "DefaultSurfaceProcessor#snapshot";
    }
}
