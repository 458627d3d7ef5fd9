package app.runtime;

import java.util.Objects;

/** Stand-in for the Compose runtime's joined key: two keys compared as a pair. */
public final class KeyPair {
   public final Object left;
   public final Object right;

   public KeyPair(Object left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof KeyPair && Objects.equals(this.left, ((KeyPair) other).left)
            && Objects.equals(this.right, ((KeyPair) other).right);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.left, this.right);
   }
}
