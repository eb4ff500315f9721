/*
 * An insertion-ordered map that can be frozen: put, putAll, remove and clear call checkMutable
 * first and throw UnsupportedOperationException while mutable is false, and put and putAll also
 * refuse null keys and values. EMPTY is a shared frozen empty map, and copy hands out a mutable
 * copy. equals compares byte-array values by content, and hashCode runs byte-array keys and values
 * through BytesUtil.hashRange.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableLinkedMap extends LinkedHashMap<Object, Object> {
   public static final ImmutableLinkedMap EMPTY = new ImmutableLinkedMap();
   public boolean mutable;

   static {
      EMPTY.mutable = false;
   }

   public ImmutableLinkedMap() {
      this.mutable = true;
   }

   /**
    * mutable stays at its default false here, so a map built from another map refuses changes
    * until copy sets it.
    */
   public ImmutableLinkedMap(Map map) {
      super(map);
   }

   public final void checkMutable() {
      if (!this.mutable) {
         throw new UnsupportedOperationException();
      }
   }

   /**
    * An empty source gets a fresh map from the no-argument constructor, which is already mutable;
    * a non-empty one is copied in order and then unlocked.
    */
   public final ImmutableLinkedMap copy() {
      ImmutableLinkedMap copy;
      if (this.isEmpty()) {
         copy = new ImmutableLinkedMap();
      } else {
         copy = new ImmutableLinkedMap((Map)this);
         copy.mutable = true;
      }

      return copy;
   }

   public void clear() {
      this.checkMutable();
      super.clear();
   }

   public Set<Map.Entry<Object, Object>> entrySet() {
      Object result;
      // An empty map returns the shared empty set instead of the backing entry view.
      if (this.isEmpty()) {
         Set emptySet = Collections.emptySet();
         result = emptySet;
      } else {
         result = super.entrySet();
      }

      return (Set)result;
   }

   public boolean equals(Object other) {
      if (other instanceof Map) {
         Map map = (Map)other;
         if (this == map) {
            return true;
         }

         // With equal sizes, finding each of this map's keys in the other with a matching value is
         // enough to make them equal.
         if (this.size() != map.size()) {
            return false;
         }

         Iterator iterator = this.entrySet().iterator();
         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            if (!map.containsKey(entry.getKey())) {
               return false;
            }

            Object value = entry.getValue();
            Object otherValue = map.get(entry.getKey());
            // byte arrays are compared by content
            boolean same = value instanceof byte[] && otherValue instanceof byte[]
                  ? Arrays.equals((byte[])value, (byte[])otherValue) : value.equals(otherValue);
            if (!same) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   public int hashCode() {
      int hash = 0;

      // Each entry adds valueHash ^ keyHash, so the total does not depend on entry order; a
      // byte-array hash of 0 is replaced by 1.
      for(Map.Entry entry : this.entrySet()) {
         Object key = entry.getKey();
         int valueHash = 1;
         int keyHash;
         if (key instanceof byte[]) {
            byte[] keyBytes = (byte[])key;
            keyHash = BytesUtil.hashRange(keyBytes.length, keyBytes, 0, keyBytes.length);
            if (keyHash == 0) {
               keyHash = valueHash;
            }
         } else {
            keyHash = key.hashCode();
         }

         Object value = entry.getValue();
         if (value instanceof byte[]) {
            byte[] valueBytes = (byte[])value;
            valueHash = BytesUtil.hashRange(valueBytes.length, valueBytes, 0, valueBytes.length);
            if (valueHash == 0) {
               valueHash = 1;
            }
         } else {
            valueHash = value.hashCode();
         }

         hash += valueHash ^ keyHash;
      }

      return hash;
   }

   /**
    * getClass on a null key or value throws NullPointerException before super.put runs.
    */
   public Object put(Object key, Object value) {
      this.checkMutable();
      byte[] empty = BytesUtil.EMPTY_BYTES;
      // null checks
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   public void putAll(Map<?, ?> map) {
      this.checkMutable();

      // All pairs are checked before super.putAll, so a null anywhere leaves the map unchanged.
      for(Object key : map.keySet()) {
         byte[] empty = BytesUtil.EMPTY_BYTES;
         // null checks
         key.getClass();
         map.get(key).getClass();
      }

      super.putAll(map);
   }

   public Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }
}
