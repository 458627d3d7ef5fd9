package modifiers;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the Compose tap-gesture modifier, by kind: 2 calls onTap on a tap and onLongPress
 * on a long press, seen from the touches without consuming them (the view's own click handlers
 * still run).
 */
public final class TapGestureModifier implements ComposeModifier {
    public final int kind;
    public final Function0 onTap;
    public final Function0 onLongPress;

    public TapGestureModifier(int kind, Function0 onTap, Function0 onLongPress) {
        this.kind = kind;
        this.onTap = onTap;
        this.onLongPress = onLongPress;
    }

    @Override
    public void applyTo(View view) {
        GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                TapGestureModifier.this.onTap.invoke();
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                TapGestureModifier.this.onLongPress.invoke();
            }
        });
        view.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return false;
        });
    }
}
