package graphics;

import layout.MeasureScope;

/** Stand-in for Compose's Shape: makes the outline of a given size and layout direction. */
public interface TextLayoutFactory {
   ColorConverter create(long size, int layoutDirection, MeasureScope density);
}
