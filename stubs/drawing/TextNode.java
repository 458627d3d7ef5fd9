package drawing;

import graphics.ColorConverter;

/** Stand-in for Compose's DrawScope: something an outline can be drawn on. */
public interface TextNode {
   void drawOutline(ColorConverter outline, float density);
}
