package surface;

import app.runtime.Composer;
import app.runtime.Defaults;
import interaction.ScrollStateHolder;
import kotlin.jvm.functions.Function0;

/** Stand-in for small Compose helpers used in composition: interaction sources, evaluated blocks, surface defaults. */
public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    /** The block's result, evaluated on each composition. */
    public static Object rememberResult(Function0 block, Composer composer) {
        return block.invoke();
    }

    /** An interaction source remembered at this call site. */
    public static ScrollStateHolder rememberInteraction(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Defaults.EMPTY_KEY) {
            remembered = new ScrollStateHolder();
            composer.updateRememberedValue(remembered);
        }
        return (ScrollStateHolder) remembered;
    }

    /** Applies the surface defaults (flag: dark system-bar icons); the stand-in host has no system bars, so nothing changes. */
    public static void applyDefaults(boolean darkIcons, Composer composer, int changed) {
        composer.startReplaceGroup(-1039470561);
        composer.end(false);
    }
}
