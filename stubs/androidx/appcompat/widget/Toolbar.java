package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import menubar.MenuItemClickListener;
import menuhost.MenuHostHelper;

/**
 * Stand-in for the appcompat Toolbar: the platform toolbar with menu providers and an item-click listener; a
 * navigation handler without a navigation icon shows a plain placeholder with a word, in the title's colour.
 */
public class Toolbar extends android.widget.Toolbar {
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public MenuItemClickListener onMenuItemClickListener;

    public Toolbar(Context context) {
        super(context);
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setNavigationOnClickListener(OnClickListener listener) {
        // With no icon set, this stub installs a 16sp word icon reading Back, coloured from
        // textColorPrimary. The appcompat Toolbar sets no icon here, so its navigation button
        // stays hidden until an icon is given.
        if (getNavigationIcon() == null) {
            TypedArray attributes = getContext().obtainStyledAttributes(new int[] {android.R.attr.textColorPrimary});
            ColorStateList color = attributes.getColorStateList(0);
            attributes.recycle();
            setNavigationIcon(new WordIcon("Back", TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
            getNavigationIcon().setTintList(color);
            setNavigationContentDescription("Back");
        }
        super.setNavigationOnClickListener(listener);
    }

    @Override
    public void setTitleTextColor(int color) {
        super.setTitleTextColor(color);
        // Unlike appcompat, a title colour change here also tints the navigation icon.
        if (getNavigationIcon() != null) {
            getNavigationIcon().setTint(color);
        }
    }

    /** A navigation icon that shows a word in its tint colour. */
    static final class WordIcon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final String word;

        WordIcon(String word, float textSize) {
            this.word = word;
            this.paint.setTextSize(textSize);
        }

        @Override
        public void draw(Canvas canvas) {
            Paint.FontMetrics metrics = this.paint.getFontMetrics();
            canvas.drawText(this.word, getBounds().left, getBounds().exactCenterY() - (metrics.ascent + metrics.descent) / 2, this.paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) Math.ceil(this.paint.measureText(this.word));
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) Math.ceil(this.paint.getFontMetrics().descent - this.paint.getFontMetrics().ascent);
        }

        @Override
        public void setTintList(ColorStateList tint) {
            if (tint != null) {
                this.paint.setColor(tint.getDefaultColor());
                invalidateSelf();
            }
        }

        @Override
        public void setAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            this.paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
