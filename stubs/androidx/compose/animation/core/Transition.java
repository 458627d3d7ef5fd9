package androidx.compose.animation.core;

import app.runtime.ValueHolder;

/**
 * Stand-in for Compose's Transition: the target state in valueHolder and the current state; with no
 * animation the current state takes the target as soon as it is set.
 */
public final class Transition {
    public final ValueHolder valueHolder;
    private Object currentValue;

    public Transition(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
        this.currentValue = valueHolder.getValue();
    }

    public Object getCurrentValue() {
        return this.currentValue;
    }

    /** Sets the target; the current state follows at once. */
    void animateTo(Object target) {
        this.valueHolder.setValue(target);
        this.currentValue = target;
    }
}
