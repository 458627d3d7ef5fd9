package constraints;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import java.util.HashMap;

/**
 * Stand-in for ConstraintSet.Constraint: one view's constraint attributes, grouped as the XML
 * groups them (Layout, PropertySet, Transform, Motion) plus its custom attributes.
 */
public final class ConstraintEntry {
   public int viewId = -1;
   public final Block layout = new Block();
   public final Block propertySet = new Block();
   public final Block transform = new Block();
   public final Block motion = new Block();
   public final HashMap<String, String> customAttributes = new HashMap<>();

   /** One group of attributes, kept by name. */
   public static final class Block {
      public boolean isGuideline;
      public int helperType;
      public final HashMap<String, String> values = new HashMap<>();

      public void load(AttributeSet attrs) {
         for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Every attribute is kept as its raw string, whatever its group, whereas ConstraintSet
            // parses each known attribute into a typed field.
            this.values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
         }
      }

      public void loadLayout(Context context, AttributeSet attrs) {
         load(attrs);
      }

      public void loadProperties(Context context, AttributeSet attrs) {
         load(attrs);
      }

      public void loadTransform(Context context, AttributeSet attrs) {
         load(attrs);
      }

      public void loadMotion(Context context, AttributeSet attrs) {
         load(attrs);
      }
   }

   /** Reads the element's android:id into viewId. */
   void readId(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.id});
      this.viewId = array.getResourceId(0, -1);
      array.recycle();
   }
}
