package preview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import camcore.ScreenFlashApplier;
import camutil.ScreenFlashListener;

/**
 * Stand-in for the preview view's screen-flash overlay: a white view over the preview that, while
 * lit, also sets the window to full brightness.
 */
public final class ScreenFlashView extends View implements ScreenFlashApplier {
    private float previousBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;

    public ScreenFlashView(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        setAlpha(0f);
    }

    private Window window() {
        Context context = getContext();
        return context instanceof Activity ? ((Activity) context).getWindow() : null;
    }

    /** Lights the overlay and the screen, then tells the listener the screen is lit. */
    @Override
    public void apply(long expirationTimeMillis, ScreenFlashListener listener) {
        setAlpha(1f);
        Window window = window();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            previousBrightness = params.screenBrightness;
            params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL;
            window.setAttributes(params);
        }
        listener.onCompleted();
    }

    @Override
    public void clear() {
        setAlpha(0f);
        Window window = window();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.screenBrightness = previousBrightness;
            window.setAttributes(params);
        }
    }
}
