package previewview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SurfaceView's window surface: once a size is set with setFixedSize, its holder makes a
 * plain surface of that size (on a SurfaceTexture) and reports it to its callbacks, created and then changed.
 */
public final class PlainSurfaceView extends SurfaceView {
    private final Holder holder = new Holder();

    public PlainSurfaceView(Context context) {
        super(context);
    }

    @Override
    public SurfaceHolder getHolder() {
        return holder;
    }

    /** The holder of the plain surface. */
    private static final class Holder implements SurfaceHolder {
        private final List<Callback> callbacks = new ArrayList<>();
        private final Rect frame = new Rect();
        private SurfaceTexture texture;
        private Surface surface;

        @Override
        public void addCallback(Callback callback) {
            callbacks.add(callback);
        }

        @Override
        public void removeCallback(Callback callback) {
            callbacks.remove(callback);
        }

        /**
         * Always false, even during the callbacks that setFixedSize makes; Android's holder
         * reports true while the surface is being created.
         */
        @Override
        public boolean isCreating() {
            return false;
        }

        @Override
        public void setType(int type) {
        }

        @Override
        public void setFixedSize(int width, int height) {
            boolean created = surface == null;
            if (created) {
                texture = new SurfaceTexture(false);
                surface = new Surface(texture);
            }
            texture.setDefaultBufferSize(width, height);
            frame.set(0, 0, width, height);
            for (Callback callback : new ArrayList<>(callbacks)) {
                if (created) {
                    callback.surfaceCreated(this);
                }
                callback.surfaceChanged(this, PixelFormat.OPAQUE, width, height);
            }
        }

        @Override
        public void setSizeFromLayout() {
        }

        @Override
        public void setFormat(int format) {
        }

        /**
         * Ignored here; Android's holder sets the view's keep-screen-on flag.
         */
        @Override
        public void setKeepScreenOn(boolean screenOn) {
        }

        /**
         * Always null here, so nothing can be drawn by canvas; Android's holder returns a canvas
         * while its surface is valid.
         */
        @Override
        public Canvas lockCanvas() {
            return null;
        }

        @Override
        public Canvas lockCanvas(Rect dirty) {
            return null;
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
        }

        @Override
        public Rect getSurfaceFrame() {
            return frame;
        }

        @Override
        public Surface getSurface() {
            return surface;
        }
    }
}
