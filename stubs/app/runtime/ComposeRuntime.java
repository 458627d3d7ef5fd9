package app.runtime;

import androidx.compose.runtime.MutableState;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.functions.Function2;
import nodes.ComposeSetter;

/**
 * Stand-in for the Compose runtime's top-level helpers: changed flags, node updates, providers and
 * state creation.
 */
public final class ComposeRuntime {
    private ComposeRuntime() {
    }

    /** Flags handed to a restart call; the stand-in passes them on as they are. */
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    /** Applies value to the open node through setter when inserting or when it changed. */
    public static void update(Composer composer, Object value, ComposeSetter setter) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            View node = composer.currentNode();
            if (node != null) {
                setter.set(node, value);
            }
        }
    }

    /** Runs content(composer, flags) with value provided to it. */
    public static void provide(ProvidedValue value, Function2 content, Composer composer, int flags) {
        composer.startProviders(new ProvidedValue[] {value});
        content.invoke(composer, (flags >> 3) & 14);
        composer.endProviders();
    }

    /** A new observable state holding value, compared structurally. */
    public static MutableState mutableStateOf(Object value) {
        return new ValueHolder(value, EmptyMarker.STRUCTURAL_EQUALITY);
    }

    /**
     * Launched effect: starts block (a suspend lambda of scope and continuation) when first composed
     * here and again, after cancelling the running one, when key changes. It runs unconfined: at once
     * on the composing thread up to its first suspension.
     */
    public static void launchEffect(Composer composer, Object key, Function2 block) {
        boolean keyChanged = composer.changed(key);
        Object running = composer.rememberedValue();
        if (keyChanged || running == Defaults.EMPTY) {
            if (running instanceof kotlinx.coroutines.Job) {
                ((kotlinx.coroutines.Job) running).cancel(null);
            }
            // Launched in GlobalScope and never cancelled when its group leaves, whereas the
            // Compose runtime launches in the composition's context and cancels on leaving.
            running = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT, block);
            composer.updateRememberedValue(running);
        }
    }

    /** A state whose value is calculation's result, computed again on each read. */
    public static ObservableValue deriveState(kotlin.jvm.functions.Function0 calculation) {
        // Recomputed on every read with no caching, whereas Compose's derivedStateOf keeps its
        // result until a state it read changes.
        return calculation::invoke;
    }
}
