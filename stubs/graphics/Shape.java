package graphics;

import layout.CacheDrawScope;

/** Stand-in for Compose's Shape: makes the outline of a given size and layout direction. */
public interface Shape {
   ColorConverter create(long size, int layoutDirection, CacheDrawScope density);
}
