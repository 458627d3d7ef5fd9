/*
 * Builds a vertical, centred page with a numeric password field and an OK button. The button
 * passes the field's current text to the consumer. When the page loses selection, the field is
 * cleared.
 */
package app.applock;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.function.Consumer;

import app.views.SecurityTab;

/** A security page that takes a secret as digits (a PIN, or a pattern as its dot numbers) and hands it on. */
public final class PasswordTab extends LinearLayout implements SecurityTab {
   public final EditText entry;

   public PasswordTab(Context context, int hintId, Consumer<String> onEntered) {
      super(context);
      setOrientation(VERTICAL);
      setGravity(Gravity.CENTER);
      this.entry = new EditText(context);
      this.entry.setHint(hintId);
      // This gives a digits-only keyboard and masks each character as it is typed.
      this.entry.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
      Button ok = new Button(context);
      ok.setText(android.R.string.ok);
      // The text is read when the button is clicked, not when the page is built; an untouched
      // field passes an empty string.
      ok.setOnClickListener(v -> onEntered.accept(this.entry.getText().toString()));
      addView(this.entry);
      addView(ok);
   }

   /** A page that is no longer shown forgets what was typed. */
   @Override
   public void onSelectionChanged(boolean selected) {
      if (!selected) {
         // Selecting the page again leaves the text as it is; only deselection clears it.
         this.entry.setText("");
      }
   }
}
