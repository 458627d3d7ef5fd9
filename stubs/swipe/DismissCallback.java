package swipe;

import android.view.View;

/** Stand-in for the accessibility dismiss action of a swipe-dismissable view. */
public interface DismissCallback {
    boolean dismissView(View view);
}
