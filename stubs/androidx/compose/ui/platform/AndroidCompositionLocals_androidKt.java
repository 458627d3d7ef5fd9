package androidx.compose.ui.platform;

import app.runtime.Composer;
import app.runtime.CompositionLocalKey;

/**
 * Stand-in for Compose UI's Android composition locals; unless provided, each reads the host:
 * LocalContext the context, LocalResources its resources, LocalView the host view.
 */
public final class AndroidCompositionLocals_androidKt {
    public static final CompositionLocalKey LocalContext = new HostLocal(0);
    public static final CompositionLocalKey LocalResources = new HostLocal(1);
    public static final CompositionLocalKey LocalView = new HostLocal(2);

    private AndroidCompositionLocals_androidKt() {
    }

    /** A local whose default comes from the composer's host, by kind: 0 context, 1 resources, 2 view. */
    static final class HostLocal extends CompositionLocalKey {
        private final int kind;

        HostLocal(int kind) {
            super(null);
            this.kind = kind;
        }

        @Override
        public Object defaultValue(Composer composer) {
            switch (this.kind) {
                case 0:
                    return composer.context;
                case 1:
                    return composer.context.getResources();
                default:
                    return composer.getHost();
            }
        }
    }
}
