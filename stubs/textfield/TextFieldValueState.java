package textfield;

import app.runtime.ValueHolder;

/**
 * Stand-in for Compose's Transition: the target state in valueHolder and the current state; with no
 * animation the current state takes the target as soon as it is set.
 */
public final class TextFieldValueState {
    public final ValueHolder valueHolder;
    private Object currentValue;

    public TextFieldValueState(ValueHolder valueHolder) {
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
