/*
 * Provides several small framework callbacks from one class, with the int kind choosing the
 * behaviour. create() builds an empty container, apply() maps its input to null, to itself or to a
 * shared empty result, get() probes whether a gainmap decode workaround is needed, and
 * provideSurface() answers a surface request with a fresh texture-backed Surface. The kind is
 * fixed at construction, and only create() and apply() read it, so one instance per kind can serve
 * as a factory, a supplier, a transformer or a surface listener.
 */
package app.camera.callbacks;

import camcore.SurfaceRequest;
import camcore.SurfaceListener;

import camutil.SurfaceCallback;

import containers.ObjectConstructor;
import containers.LinkedTreeMap;

import java.util.function.Supplier;

import suppliers.SupplierFactory;

import transformers.Transformer;

import videooutput.EmptyResult;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import helpers.ContextHelpers;

public final class PipelineFactory implements SupplierFactory, Supplier, SurfaceListener, Transformer, ObjectConstructor {
    /**
     * Fixed behaviour selector. For example, kind 21 makes create() return an ArrayList and
     * apply() return EmptyResult.INSTANCE, while kind 8 makes apply() return its input unchanged.
     */
    public final int kind;

    public PipelineFactory(int kind) {
        this.kind = kind;
    }

    public PipelineFactory(int kind, Object unused) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        // Kinds 17 to 24 create standard collections; every other kind creates a LinkedTreeMap.
        switch (kind) {
            case 17:
                return new LinkedHashMap<>();
            case 18:
                return new TreeMap<>();
            case 19:
                return new ConcurrentHashMap<>();
            case 20:
                return new ConcurrentSkipListMap<>();
            case 21:
                return new ArrayList<>();
            case 22:
                return new LinkedHashSet<>();
            case 23:
                return new TreeSet<>();
            case 24:
                return new ArrayDeque<>();
            default:
                return new LinkedTreeMap(true);
        }
    }

    @Override
    public Object get() {
        // The answer stays false on every platform level except the one named UPSIDE_DOWN_CAKE,
        // where a probe computes it.
        boolean needsWorkaround = false;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The probe copies a 1x1 ALPHA_8 bitmap into HARDWARE config. Bitmap.copy returns null
            // when it cannot convert, and that null is read as the workaround being needed.
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = bitmap.copy(Bitmap.Config.HARDWARE, false);
            // Both bitmaps are recycled once the probe is done, the copy only if it was created,
            // so no pixel memory outlives the call.
            bitmap.recycle();
            needsWorkaround = copy == null;
            if (Log.isLoggable("GainmapWorkaroundCalc", Log.VERBOSE)) {
                Log.v("GainmapWorkaroundCalc", "calculateNeedsGainmapDecodeWorkaround=" + needsWorkaround);
            }
            if (copy != null) {
                copy.recycle();
            }
        }

        return Boolean.valueOf(needsWorkaround);
    }

    @Override
    public void provideSurface(SurfaceRequest frameData) {
        // The texture is sized to the requested resolution and then detached from any GL context,
        // so a consumer can later attach it to its own context. The Surface and its texture both
        // go to SurfaceCallback along with the request.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(frameData.resolution.getWidth(), frameData.resolution.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        frameData.provideSurface(surface, ContextHelpers.directExecutor(), new SurfaceCallback(0, surface, surfaceTexture));
    }

    @Override
    public Object apply(Object input) {
        // Kinds 0 and 4 discard the input and return null, and kind 8 returns the input itself.
        // Every other kind returns the shared EmptyResult.INSTANCE whatever the input.
        switch (kind) {
            case 0:
                return null;
            case 4: {
                return null;
            }
            case 8:
                return input;
            default:
                return EmptyResult.INSTANCE;
        }
    }
}
