/*
 * Extends SharedUtilsKt with one mutable timestamp field, which is zero until set.
 */
package unnamed;

public final class TimestampedData extends SharedUtilsKt {
   public long timestamp;
}
