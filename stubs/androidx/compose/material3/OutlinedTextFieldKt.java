package androidx.compose.material3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.runtime.Composer;
import kotlin.jvm.functions.Function1;
import modifiers.ComposeModifier;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.TextFieldValue;

/** Stand-in for the Material outlined text field: an EditText whose edits go to onValueChange. */
public final class OutlinedTextFieldKt {
    private OutlinedTextFieldKt() {
    }

    /** An edit box showing value; each edit calls onValueChange with the new value. */
    public static void OutlinedTextField(TextFieldValue value, Function1 onValueChange, ComposeModifier modifier, boolean readOnly, Object textStyle,
                         Object label, Object placeholder, KeyboardOptions keyboardOptions, Object keyboardActions, int minLines,
                         int maxLines, Object colors, Object shape, Composer composer, int changed) {
        // Label, placeholder, text style, keyboard options, line limits, colours and shape are all
        // ignored here.
        TextField view = (TextField) composer.startView(1201, TextField::new);
        view.onValueChange = null;
        if (!value.text.equals(view.getText().toString())) {
            view.setText(value.text);
        }
        // readOnly disables the view here, so its text can't be focused or copied; a read-only
        // Compose field stays focusable and selectable, only not editable.
        view.setEnabled(!readOnly);
        modifier.applyTo(view);
        view.onValueChange = onValueChange;
        composer.end(true);
    }

    /** The edit box, remembering the newest callback. */
    static final class TextField extends EditText implements TextWatcher {
        Function1 onValueChange;

        TextField(android.content.Context context) {
            super(context);
            addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (this.onValueChange != null) {
                this.onValueChange.invoke(new TextFieldValue(s.toString()));
            }
        }
    }
}
