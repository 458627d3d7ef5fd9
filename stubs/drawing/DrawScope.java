package drawing;

import graphics.ColorConverter;

/** Stand-in for Compose's DrawScope: something an outline can be drawn on. */
public interface DrawScope {
   void drawOutline(ColorConverter outline, float density);
}
