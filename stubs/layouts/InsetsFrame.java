package layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for a frame that passes window insets on to each child. */
public class InsetsFrame extends FrameLayout {
   public InsetsFrame(Context context) {
      super(context);
   }

   public InsetsFrame(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
