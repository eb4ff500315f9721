/*
 * A value type of two ints and a boolean flag. It has a companion, a deserialization constructor
 * that checks a field-presence mask, and equals, hashCode and toString based on all three fields,
 * so equal instances hash alike.
 */
package unnamed;

public final class LinkInfo {
   public static final LinkInfoCompanion Companion = new LinkInfoCompanion();
   public final int from;
   public final int to;
   public final boolean same;

   // used when deserializing; all three fields are required
   public LinkInfo(int fieldMask, int from, int to, boolean same) {
      // Bits 0 to 2 of fieldMask mark which of the three fields were present, and all must be set.
      // Mask 7 passes. Mask 5 lacks bit 1 (to) and is reported with the serializer's descriptor.
      if (7 != (7 & fieldMask)) {
         TextDrawer.reportMissingFields(fieldMask, 7, LinkSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.from = from;
      this.to = to;
      this.same = same;
   }

   /**
    * The direct constructor stores the values with no presence check.
    */
   public LinkInfo(int from, int to, boolean same) {
      super();
      this.from = from;
      this.to = to;
      this.same = same;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinkInfo)) {
         return false;
      } else {
         LinkInfo otherLink = (LinkInfo)other;
         if (this.from != otherLink.from) {
            return false;
         } else if (this.to != otherLink.to) {
            return false;
         } else {
            return this.same == otherLink.same;
         }
      }
   }

   @Override
   public final int hashCode() {
      // The hash starts from 31 times the hash of from, then mixes in to through
      // StringFormat.mixInt, then adds the flag's hash. Field order therefore matters: swapping
      // from and to generally changes the result.
      int result = Integer.hashCode(this.from) * 31;
      int mixed = StringFormat.mixInt(this.to, result, 31);
      return Boolean.hashCode(this.same) + mixed;
   }

   @Override
   public final String toString() {
      // The labels a and b stand for from and to. The flag and the closing parenthesis are
      // appended afterwards, for output such as Link(a=1, b=2, same=true).
      StringBuilder builder = StringFormat.startBuilder("Link(a=", this.from, ", b=", this.to, ", same=");
      builder.append(this.same);
      builder.append(")");
      return builder.toString();
   }
}
