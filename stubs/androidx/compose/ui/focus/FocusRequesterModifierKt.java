package androidx.compose.ui.focus;

import modifiers.ComposeModifier;

/** Stand-in for the Compose focus modifiers. */
public final class FocusRequesterModifierKt {
    private FocusRequesterModifierKt() {
    }

    /** modifier, then attaching requester to the view so it can take focus. */
    public static ComposeModifier focusRequester(ComposeModifier modifier, FocusRequester requester) {
        return modifier.then(view -> {
            // This also makes the view focusable, which the Compose modifier does not.
            view.setFocusableInTouchMode(true);
            requester.view = view;
        });
    }
}
