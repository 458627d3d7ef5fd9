package androidx.recyclerview.widget;

/** Stand-in for RecyclerView's LinearLayoutManager and its orientation. */
public class LinearLayoutManager {
   public static final int HORIZONTAL = 0;
   public static final int VERTICAL = 1;
   public int orientation;

   public LinearLayoutManager(int orientation) {
      this.orientation = orientation;
   }
}
