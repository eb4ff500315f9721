/*
 * Records one arithmetic step, left op right giving result, tied to a target number and an offset;
 * the target is also passed to NumberEntry. The fields a, b, va and vb copy target, offset, left
 * and right under the serializer's element names. One constructor serves deserialization and
 * checks that all six fields arrived; the other is for direct use. describe renders the step as an
 * equation, and equals, hashCode and toString use the six primary fields.
 */
package unnamed;

public final class TargetMove extends NumberEntry {
   public static final TargetMoveCompanion Companion = new TargetMoveCompanion();
   public static final LazySerializer[] childSerializers;
   public final int target;
   public final int offset;
   public final int left;
   public final int right;
   public final Operator op;
   public final int result;
   /** The serializer's element names: a = target, b = offset, va = left, vb = right. */
   public final int a;
   public final int b;
   public final int va;
   public final int vb;

   // Deserialization constructor: seen0 holds one bit per field that was read, and all six are required.
   public TargetMove(int seen0, int targetNum, int offset, int left, int right, Operator op, int result) {
      super(targetNum);
      // The mask 63 has the six low bits set, one per field. For example, a seen0 of 31 has only
      // five bits set and fails the check, so throwMissingFields reports the missing field.
      if (63 != (seen0 & 63)) {
         SharedUtilsKt.throwMissingFields(seen0, 63, TargetMoveSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.target = targetNum;
         this.offset = offset;
         this.left = left;
         this.right = right;
         this.op = op;
         this.result = result;
         this.a = targetNum;
         this.b = offset;
         this.va = left;
         this.vb = right;
      }
   }

   public TargetMove(int target, int offset, int left, int right, Operator op, int result) {
      super(target);
      // Throws NullPointerException at once when op is null.
      op.getClass();
      this.target = target;
      this.offset = offset;
      this.left = left;
      this.right = right;
      this.op = op;
      this.result = result;
      this.a = target;
      this.b = offset;
      this.va = left;
      this.vb = right;
   }

   public final String describe() {
      boolean swap;
      Operator current = this.op;
      int larger;
      // For subtraction and division the larger value is written first.
      label13: {
         if (current != Operator.Sub) {
            if (current != Operator.Div) {
               larger = 0;
               break label13;
            }
         }
         // The order changes only for Sub and Div, and only when right is larger. For example,
         // left 3, right 8, Sub, result 5 prints 8 first, then 3, then "= 5"; equal values keep
         // their order.
         if (right > left) {
            larger = 1;
            break label13;
         }
         larger = 0;
      }
      if (larger != 0) {
         swap = true;
      } else {
         swap = false;
      }

      return (swap ? right : left) + " " + current.symbol + " " + (swap ? left : right) + " = " + result;
   }

   @Override
   public final boolean equals(final Object other) {
      // The mirror fields a, b, va and vb are not compared, because both constructors set them
      // equal to the primary fields.
      if (this != other) {
         if (!(other instanceof TargetMove)) {
            return false;
         }

         TargetMove move = (TargetMove) other;
         if (target != move.target) {
            return false;
         }

         if (offset != move.offset) {
            return false;
         }

         if (left != move.left) {
            return false;
         }

         if (right != move.right) {
            return false;
         }

         if (op != move.op) {
            return false;
         }

         if (result != move.result) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      int hash = Integer.hashCode(target);
      hash = Strings.hashInt(offset, hash * 31, 31);
      hash = Strings.hashInt(left, hash, 31);
      hash = Strings.hashInt(right, hash, 31);
      return (op.hashCode() + hash) * 31 + Integer.hashCode(result);
   }

   @Override
   public final String toString() {
      return Strings.builderWithInts(target, offset, "TargetMove(a=", ", b=", ", va=").append(left).append(", vb=").append(right).append(", op=").append(op).append(", result=").append(result).append(")").toString();
   }

   static {
      ByteWrapper factory = new ByteWrapper((byte) 15);
      // Only the fifth field, op, gets a serializer, created lazily from the factory; the five int
      // fields have null entries.
      childSerializers = new LazySerializer[]{null, null, null, null, new Lazy(factory), null};
   }
}
