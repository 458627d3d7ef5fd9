package platform;

import app.runtime.Composer;
import app.runtime.CompositionLocalKey;
import clipboard.ClipboardProvider;

/** Stand-in for the platform composition locals: the clipboard of the composing context. */
public final class PlatformLocals {
    /**
     * Compose gives no default for this local and throws when it is not provided; this stub
     * returns a clipboard for the composer's context.
     */
    public static final CompositionLocalKey LocalClipboardManager = new CompositionLocalKey(null) {
        @Override
        public Object defaultValue(Composer composer) {
            return new ClipboardProvider(composer.context);
        }
    };

    private PlatformLocals() {
    }
}
