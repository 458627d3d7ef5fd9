/*
 * Groups the theme's sizes into nested value holders. Spacing comes from the caller, while icon
 * size and padding are fixed at 48 dp and 8 dp for every instance.
 */
package dimens;

/**
 * The shared theme's dimensions (in dp).
 */
public final class Dimensions {
    public final Spacing spacing;
    /** Icon sizes (large icons 48 dp). */
    public final IconSizes icon = new IconSizes(48f);

    public Dimensions(Spacing spacing) {
        this.spacing = spacing;
    }

    /** Spacing values of the theme, in dp. */
    public static final class Spacing {
        /**
         * inset and gap are stored exactly as passed, and no unit conversion happens here.
         */
        public final float inset;
        public final float gap;

        public Spacing(float inset, float gap) {
            this.inset = inset;
            this.gap = gap;
        }
    }

    /** Icon sizes of the theme, in dp. */
    public static final class IconSizes {
        /**
         * These are plain dp floats, so callers must convert them to pixels themselves.
         */
        public final float large;

        public IconSizes(float large) {
            this.large = large;
        }
    }

    /** Paddings of the theme, in dp. */
    public final Padding padding = new Padding(8f);

    /** Padding values of the theme, in dp. */
    public static final class Padding {
        public final float medium;

        public Padding(float medium) {
            this.medium = medium;
        }
    }
}
