/*
 * Bridges the shared library to the Compose-style runtime. sp packs text sizes.
 * lifecycleEventEffect keeps one StartObserver per call site in the composer's remembered slot and
 * registers it with the composing activity. The colour helpers read BaseConfig. The observer's
 * onEvent is replaced on every recomposition, so the registered callback always calls the lambda
 * of the latest composition.
 */
package helpers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleEvent;
import app.runtime.Composer;
import app.runtime.Defaults;
import kotlin.jvm.functions.Function0;
import config.BaseConfig;
import modifiers.ComposeModifier;

/**
 * Small helpers of the shared library and the Compose-style UI: text sizes, start effects, the primary and
 * app-icon colours.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** A text size of n sp, packed as a Compose TextUnit (type Sp in the high bits, float value low). */
    public static long sp(int n) {
        // 16 gives the float bits 0x41800000, so the result is 0x141800000. The mask keeps a
        // negative size's sign bit from spreading into the high word and overwriting the unit
        // bits.
        return 0x100000000L | (Float.floatToRawIntBits(n) & 0xFFFFFFFFL);
    }

    /**
     * Lifecycle event effect: runs onEvent each time the composing activity reaches event (ON_START).
     * The registration is remembered at this call site and always runs the newest onEvent; owner
     * null means the composing activity.
     */
    public static void lifecycleEventEffect(LifecycleEvent event, Object owner, Function0 onEvent, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        // EMPTY means this call site has nothing remembered yet, that is, the first composition;
        // later compositions find the observer and skip the registration.
        if (remembered == Defaults.EMPTY) {
            StartObserver observer = new StartObserver();
            // A context that is not an Activity gets an observer that is remembered but never
            // registered, so its onEvent is never called.
            if (composer.context instanceof Activity) {
                ((Activity) composer.context).registerActivityLifecycleCallbacks(observer);
            }
            remembered = observer;
            composer.updateRememberedValue(remembered);
        }
        ((StartObserver) remembered).onEvent = onEvent;
    }

    /** Calls onEvent when the observed activity starts. */
    static final class StartObserver implements Application.ActivityLifecycleCallbacks {
        Function0 onEvent;

        @Override
        public void onActivityStarted(Activity activity) {
            this.onEvent.invoke();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }

    /** The app's primary colour as chosen in the customization screen. */
    public static int getPrimaryColor(android.content.Context context) {
        return BaseConfig.newInstance(context).getPrimaryColor();
    }

    /** Marks whether the launcher icon colour differs from the default after the app icon colour changed. */
    public static void checkAppIconColor(android.content.Context context) {
        BaseConfig baseConfig = BaseConfig.newInstance(context);
        // The default is the app's color_primary resource; any other icon colour sets the flag to
        // true, and going back to that colour sets it to false.
        int defaultColor = context.getColor(org.fossify.camera.R.color.color_primary);
        // apply writes the preference asynchronously, but the in-memory prefs show the new flag at
        // once.
        baseConfig.prefs.edit().putBoolean("is_using_modified_app_icon", baseConfig.getAppIconColor() != defaultColor).apply();
    }

    /** Clips modifier to shape; views are drawn unclipped. */
    public static ComposeModifier clip(ComposeModifier modifier, Object shape) {
        return modifier;
    }
}
