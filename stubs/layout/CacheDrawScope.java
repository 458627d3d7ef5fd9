package layout;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's CacheDrawScope: the node being drawn, and the draw block set on it. */
public final class CacheDrawScope {
   public final MeasureNode node;
   public Function1 drawBlock;

   public CacheDrawScope(MeasureNode node) {
      this.node = node;
   }

   /** Keeps block as the draw step and returns it as the draw result. */
   public Object runWith(Function1 block) {
      this.drawBlock = block;
      return block;
   }
}
