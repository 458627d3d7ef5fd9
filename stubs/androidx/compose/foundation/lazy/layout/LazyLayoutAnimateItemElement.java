package androidx.compose.foundation.lazy.layout;

import android.view.View;

import modifiers.ComposeModifier;

/**
 * Stand-in for the lazy item animation modifier; the stand-in list shows items without animation.
 */
public final class LazyLayoutAnimateItemElement implements ComposeModifier {
    public final Object fadeInSpec;
    public final Object placementSpec;
    public final Object fadeOutSpec;

    public LazyLayoutAnimateItemElement(Object fadeInSpec, Object placementSpec, Object fadeOutSpec) {
        this.fadeInSpec = fadeInSpec;
        this.placementSpec = placementSpec;
        this.fadeOutSpec = fadeOutSpec;
    }

    @Override
    public void applyTo(View view) {
    }
}
