/*
 * Renders the switchRow component inside a ComposeHostView on a plain activity and checks it
 * through the Android views it produces. It checks the label text, a Switch that reflects the
 * state, and a click that reaches the change callback. The callback writes the new value back to
 * the MutableState that the content reads, so the row is composed again with it.
 */
package ui.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;
import app.runtime.ComposeHostView;
import app.runtime.ComposeRuntime;
import app.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import modifiers.ModifierCompanion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import app.runtime.ValueHolder;

@RunWith(RobolectricTestRunner.class)
public class ComposeComponentsTest {
    /**
     * Collects every view of type under view, the view itself included, into found in depth-first
     * order, and returns found.
     */
    private static <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        }
        return found;
    }

    @Test
    public void switchRowShowsItsLabelAndSwitchAndAClickReachesTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MutableState checked = ComposeRuntime.mutableStateOf(Boolean.FALSE);
        List<Object> answers = new ArrayList<>();
        ComposeHostView host = ComposeHostView.setContent(activity, (composer, flags) -> {
            // checked is read from the state inside the content, so the setValue in the callback
            // causes a recomposition with the new value.
            ComposeComponentsKt.switchRow(ModifierCompanion.instance, "Sound", (Boolean) ((ValueHolder) checked).getValue(), true, false,
                    value -> { answers.add(value); checked.setValue(value); return Unit.INSTANCE; }, null, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        List<TextView> texts = find(host, TextView.class, new ArrayList<>());
        assertTrue(texts.stream().anyMatch(t -> "Sound".contentEquals(t.getText())));
        Switch toggle = find(host, Switch.class, new ArrayList<>()).get(0);
        assertFalse(toggle.isChecked());

        toggle.performClick();
        assertEquals(List.of(Boolean.TRUE), answers);
        // The switch is looked up again rather than reusing toggle, so the check holds whether
        // recomposition kept the view or replaced it.
        assertTrue(find(host, Switch.class, new ArrayList<>()).get(0).isChecked());
    }
}
