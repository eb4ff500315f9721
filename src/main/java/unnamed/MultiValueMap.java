/*
 * Wraps a CacheKeyState in which a key holds either one value or a ValueList of values. The static
 * helpers act on such a map directly: one pops a value stored under the null key, and the other
 * flattens every stored value, expanding lists, into a single ValueList. Equality, hashing and
 * text all delegate to the wrapped map.
 */
package unnamed;

public final class MultiValueMap {
   public final CacheKeyState map;

   public MultiValueMap(CacheKeyState map) {
      this.map = map;
   }

   /**
    * A plain value under the null key is removed and returned. For a list, the last element is
    * taken, and an empty list triggers Errors.fail.
    */
   public static final Object removeFirstValue(CacheKeyState map) {
      Object value = map.get(null);
      if (value == null) {
         return null;
      } else {
         if (value instanceof ValueList) {
            ValueList list = (ValueList)value;
            if (list.isEmpty()) {
               Errors.fail("List is empty.");
               return null;
            } else {
               // Removing the last element can leave the list empty, in which case the key is
               // dropped. If one element is left, the key is rewritten with list.toValue().
               int last = list.size - 1;
               Object item = list.get(last);
               list.removeAt(last);
               item.getClass();
               if (list.isEmpty()) {
                  map.remove(null);
               }

               if (list.size == 1) {
                  map.put(null, list.toValue());
               }

               return item;
            }
         } else {
            map.remove(null);
            return value;
         }
      }
   }

   /**
    * An empty map returns the shared EmptyValueList without allocating.
    */
   public static final ValueList copyValues(CacheKeyState map) {
      if (map.isEmpty()) {
         ValueList empty = EmptyValueList.INSTANCE;
         empty.getClass();
         return empty;
      } else {
         ValueList result = new ValueList();
         Object[] values = map.values;
         long[] controlBytes = map.controlBytes;
         // Each long packs eight one-byte slot states. Groups run from 0 to controlBytes.length -
         // 2, and a map with fewer than two longs copies nothing.
         int lastGroup = controlBytes.length - 2;
         if (lastGroup >= 0) {
            int group = 0;

            // Walk the control bytes eight slots at a time and copy every occupied slot.
            while(true) {
               long control = controlBytes[group];
               // The expression equals the 0x80-per-byte mask only when every byte has its high
               // bit set and its low bit clear. No byte then marks an occupied slot, so the whole
               // group is skipped.
               if ((~control << 7 & control & -9187201950435737472L) != -9187201950435737472L) {
                  // slotCount is 8 for groups before lastGroup. For lastGroup itself it is 7: with
                  // group 2 and lastGroup 2, ~0 >>> 31 is 1, giving 8 - 1 = 7.
                  int slotCount = 8 - (~(group - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     // A state byte below 128 means the slot is occupied. Shifting control right
                     // by 8 brings the next slot's byte into the low position.
                     if ((255L & control) < 128L) {
                        Object value = values[(group << 3) + slot];
                        if (value instanceof ValueList) {
                           result.addAll((ValueList)value);
                        } else {
                           value.getClass();
                           result.add(value);
                        }
                     }

                     control >>= 8;
                  }

                  if (slotCount != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               ++group;
            }
         }

         return result;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean same;
      if (other instanceof MultiValueMap) {
         CacheKeyState otherMap = ((MultiValueMap)other).map;
         if (this.map.equals(otherMap)) {
            same = true;
         } else {
            same = false;
         }

         if (same) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      return "MultiValueMap(map=" + this.map + ")";
   }
}
