package androidx.compose.ui.semantics;

import kotlin.jvm.functions.Function1;
import modifiers.ComposeModifier;

/**
 * Stand-in for the Compose semantics modifier: the properties block is run on the node's view,
 * which stands for the semantics receiver.
 */
public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    public static ComposeModifier semantics(ComposeModifier modifier, Function1 properties) {
        return modifier.then(properties::invoke);
    }
}
