/*
 * Keeps an immutable axis-aligned rectangle as four floats. Points and sizes move in and out as
 * one long, with the x float's raw bits in the high 32 bits and the y float's bits in the low 32
 * bits. Every transform returns a new Rect2.
 */
package unnamed;

public final class Rect2 {
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;
   public static final Rect2 Zero = new Rect2(0.0F, 0.0F, 0.0F, 0.0F);
   /**
    * ZERO is the same instance as Zero.
    */
   public static final Rect2 ZERO = Zero;

   public Rect2(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final boolean containsOffset(long offset) {
      float x = Float.intBitsToFloat((int)(offset >> 32));
      float y = Float.intBitsToFloat((int)(offset & 0xFFFFFFFFL));
      // The test is half-open: the left and top edges are inside, the right and bottom edges are
      // not. For example, (0,0,10,10) contains (0,0) but not (10,5). A NaN coordinate fails every
      // comparison and gives false.
      return x >= this.left & x < this.right & y >= this.top & y < this.bottom;
   }

   public final long getBottomRight() {
      return (((long)Float.floatToRawIntBits(this.right)) << 32) | (Float.floatToRawIntBits(this.bottom) & 0xFFFFFFFFL);
   }

   public final long getCenter() {
      float x = TextBuilder.scaleDifference(this.right, this.left, 2.0F, this.left);
      float y = TextBuilder.scaleDifference(this.bottom, this.top, 2.0F, this.top);
      return (((long)Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
   }

   public final long getSize() {
      // No ordering is enforced, so width or height is negative when right < left or bottom < top.
      float width = this.right - this.left;
      float height = this.bottom - this.top;
      return (((long)Float.floatToRawIntBits(width)) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
   }

   public final long getTopLeft() {
      return (((long)Float.floatToRawIntBits(this.left)) << 32) | (Float.floatToRawIntBits(this.top) & 0xFFFFFFFFL);
   }

   /**
    * A negative delta shrinks the rectangle and can make it empty.
    */
   public final Rect2 inflate(float delta) {
      return new Rect2(this.left - delta, this.top - delta, this.right + delta, this.bottom + delta);
   }

   /**
    * Disjoint rectangles give an inverted result that isEmpty reports. For example, (0,0,5,5) with
    * (10,10,20,20) gives (10,10,5,5).
    */
   public final Rect2 intersect(Rect2 other) {
      return new Rect2(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
   }

   public final boolean isEmpty() {
      // Zero width or zero height also counts as empty.
      return this.left >= this.right | this.top >= this.bottom;
   }

   public final Rect2 translate(float dx, float dy) {
      return new Rect2(this.left + dx, this.top + dy, this.right + dx, this.bottom + dy);
   }

   /** translateBy under the name other files call. */
   public final Rect2 translateByOffset(long offset) {
      return translateBy(offset);
   }

   /**
    * Splits the packed offset the same way as containsOffset, adding x to left and right and y to
    * top and bottom.
    */
   public final Rect2 translateBy(long offset) {
      int xBits = (int)(offset >> 32);
      float newLeft = Float.intBitsToFloat(xBits) + this.left;
      int yBits = (int)(offset & 0xFFFFFFFFL);
      float newTop = Float.intBitsToFloat(yBits) + this.top;
      float newRight = Float.intBitsToFloat(xBits) + this.right;
      return new Rect2(newLeft, newTop, newRight, Float.intBitsToFloat(yBits) + this.bottom);
   }

   @Override
   public final String toString() {
      String leftText = SharedUtilsKt.formatFloatOneDecimal(this.left);
      String topText = SharedUtilsKt.formatFloatOneDecimal(this.top);
      String rightText = SharedUtilsKt.formatFloatOneDecimal(this.right);
      String bottomText = SharedUtilsKt.formatFloatOneDecimal(this.bottom);
      // Prints each edge with one decimal place in a Rect.fromLTRB(...) form.
      return CodeHelpers.finishString(CodeHelpers.buildWithStrings("Rect.fromLTRB(", leftText, ", ", topText, ", "), rightText, ", ", bottomText, ")");
   }

   @Override
   public final int hashCode() {
      int hash = Float.hashCode(this.left) * 31;
      hash = CodeHelpers.hashFloat(this.top, hash, 31);
      hash = CodeHelpers.hashFloat(this.right, hash, 31);
      return Float.hashCode(this.bottom) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Rect2)) {
         return false;
      } else {
         Rect2 rect = (Rect2)other;
         if (Float.compare(this.left, rect.left) != 0) {
            return false;
         } else if (Float.compare(this.top, rect.top) != 0) {
            return false;
         } else if (Float.compare(this.right, rect.right) != 0) {
            return false;
         } else {
            return Float.compare(this.bottom, rect.bottom) == 0;
         }
      }
   }
}
