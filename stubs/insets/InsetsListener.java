package insets;

import android.view.View;

/** Stand-in for androidx OnApplyWindowInsetsListener: applies insets to a view and returns what is left. */
public interface InsetsListener {
   WindowInsetsHolder applyInsetMargins(View view, WindowInsetsHolder insets);
}
