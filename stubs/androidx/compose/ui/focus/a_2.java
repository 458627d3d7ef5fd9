package androidx.compose.ui.focus;

import modifiers.ComposeModifier;

/** Stand-in for the Compose focus modifiers. */
public final class a_2 {
    private a_2() {
    }

    /** modifier, then attaching requester to the view so it can take focus. */
    public static ComposeModifier a(ComposeModifier modifier, l1.p_2 requester) {
        return modifier.then(view -> {
            view.setFocusableInTouchMode(true);
            requester.view = view;
        });
    }
}
