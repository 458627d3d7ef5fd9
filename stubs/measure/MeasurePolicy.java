package measure;

import android.widget.LinearLayout;

/**
 * Stand-in for the Compose UI measure policy: how a layout node arranges its children, applied to
 * the LinearLayout that shows it.
 */
public interface MeasurePolicy {
    void applyTo(LinearLayout layout);
}
