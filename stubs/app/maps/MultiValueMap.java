package app.maps;

import java.util.ArrayList;

import collection.MutableScatterMap;

/**
 * Stand-in for the Compose runtime's multi-value map: each key holds one value, or a list of
 * values once a key is put more than once.
 */
public final class MultiValueMap {
   public final MutableScatterMap map;

   public MultiValueMap(MutableScatterMap map) {
      this.map = map;
   }

   /** Adds value under key, keeping earlier values of the key in put order. */
   public static void put(MutableScatterMap map, Object key, Object value) {
      Object existing = map.get(key);
      if (existing == null) {
         map.put(key, value);
      } else if (existing instanceof Values) {
         ((Values) existing).add(value);
      } else {
         Values values = new Values();
         values.add(existing);
         values.add(value);
         map.put(key, values);
      }
   }

   /** The values of a key put more than once. */
   public static final class Values extends ArrayList<Object> {
   }
}
