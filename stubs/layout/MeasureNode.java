package layout;

/** Stand-in for the node a Compose cache-draw scope measures: its size and layout direction. */
public interface MeasureNode {
   long getConstraints();

   int getLayoutDirection();
}
