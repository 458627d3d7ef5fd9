package surface;

import app.runtime.Composer;
import app.runtime.Defaults;
import interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;
import interaction.InteractionSources;

/** Stand-in for small Compose helpers used in composition: interaction sources, evaluated blocks, surface defaults. */
public final class SurfaceDefaults {
    private SurfaceDefaults() {
    }

    /** The block's result, evaluated on each composition. */
    public static Object rememberResult(Function0 block, Composer composer) {
        return block.invoke();
    }

    /** An interaction source remembered at this call site. */
    public static MutableInteractionSource rememberInteraction(Composer composer) {
        return InteractionSources.rememberInteractionSource(composer);
    }

    /** The value remembered at this position, made by factory the first time. */
    public static Object remember(Composer composer, Function0 factory) {
        Object value = composer.rememberedValue();
        if (value == Defaults.EMPTY) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Applies the surface defaults (flag: dark system-bar icons); the stand-in host has no system bars, so nothing changes. */
    public static void applyDefaults(boolean darkIcons, Composer composer, int changed) {
        composer.startReplaceGroup(-1039470561);
        composer.end(false);
    }
}
