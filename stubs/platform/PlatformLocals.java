package platform;

import app.runtime.Composer;
import app.runtime.CompositionLocal;
import clipboard.ClipboardProvider;

/** Stand-in for the platform composition locals: the clipboard of the composing context. */
public final class PlatformLocals {
    public static final CompositionLocal linkHandler = new CompositionLocal(null) {
        @Override
        public Object defaultValue(Composer composer) {
            return new ClipboardProvider(composer.context);
        }
    };

    private PlatformLocals() {
    }
}
