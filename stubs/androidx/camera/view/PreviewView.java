package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.SessionRecord;
import camcore.SurfaceRequest;
import camerainternal.DeviceEntry;
import camerainternal.StateObservable;
import preview.PreviewRenderer;
import preview.PreviewTransform;
import preview.ScreenFlashView;
import preview.StreamStateObserver;
import preview.MeteringPointFactory;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the camera library's PreviewView: the FrameLayout that shows the live camera preview. */
public class PreviewView extends FrameLayout {
   /** Implementation mode: 0 performance (SurfaceView), 1 compatible (TextureView). */
   public int implementationMode = 0;
   /** The current implementation that shows the frames. */
   public PreviewRenderer implementation;
   /** The screen-flash overlay, added once over the preview. */
   public final ScreenFlashView screenFlashView = new ScreenFlashView(getContext());
   public final PreviewTransform previewTransform = new PreviewTransform();
   /** The preview stream state: "IDLE" or "STREAMING". */
   public final StateObservable previewStreamState = new StateObservable("IDLE");
   public final AtomicReference<StreamStateObserver> activeStreamStateObserver = new AtomicReference<>();
   public final MeteringPointFactory meteringPointFactory = new MeteringPointFactory();
   /** Info of the camera that last asked for a surface. */
   public DeviceEntry cameraInfo;
   private final SessionRecord surfaceProvider = new SessionRecord(1, this);

   /** True when a TextureView must show the request: RGBA8888 output, a legacy camera, or compatible mode. */
   public static boolean shouldUseTextureView(SurfaceRequest request, int implementationMode) {
      // No device-quirk checks here; CameraX also picks a TextureView on devices with known
      // SurfaceView quirks.
      return request.rgba8888Required || request.source.info().isLegacy() || implementationMode == 1;
   }

   /** The provider that answers the preview's surface requests with this view's surface. */
   public SessionRecord getSurfaceProvider() {
      return surfaceProvider;
   }

   public PreviewView(Context context) {
      super(context);
   }

   public PreviewView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
