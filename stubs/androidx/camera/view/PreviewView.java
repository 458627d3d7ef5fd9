package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.SessionRecord;
import camcore.FrameData;
import camerainternal.DeviceEntry;
import camerainternal.StateObservable;
import preview.PreviewRenderer;
import preview.PreviewTransform;
import preview.ScreenFlashView;
import preview.StreamStateObserver;
import preview.TransformState;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for the camera library's PreviewView: the FrameLayout that shows the live camera preview. */
public class PreviewView extends FrameLayout {
   /** Implementation mode: 0 performance (SurfaceView), 1 compatible (TextureView). */
   public int W = 0;
   /** The current implementation that shows the frames. */
   public PreviewRenderer a0;
   /** The screen-flash overlay, added once over the preview. */
   public final ScreenFlashView b0 = new ScreenFlashView(getContext());
   public final PreviewTransform c0 = new PreviewTransform();
   /** The preview stream state: "IDLE" or "STREAMING". */
   public final StateObservable e0 = new StateObservable("IDLE");
   public final AtomicReference<StreamStateObserver> f0 = new AtomicReference<>();
   public final TransformState g0 = new TransformState();
   /** Info of the camera that last asked for a surface. */
   public DeviceEntry h0;
   private final SessionRecord surfaceProvider = new SessionRecord(1, this);

   /** True when a TextureView must show the request: RGBA8888 output, a legacy camera, or compatible mode. */
   public static boolean b(FrameData request, int implementationMode) {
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
