/*
 * Immutable path segment for a line drawn by an offset dx, dy from the current point. equals uses
 * Float.compare, so NaN equals NaN and 0.0 differs from -0.0, matching the Float.hashCode values
 * combined in hashCode.
 */
package unnamed;

public final class RelativeLineTo extends PathSegment {

   public final float dx;
   public final float dy;

   public RelativeLineTo(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RelativeLineTo)) {
         return false;
      } else {
         RelativeLineTo that = (RelativeLineTo)other;
         if(Float.compare(this.dx, that.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, that.dy) == 0;
         }
      }
   }

   public int hashCode() {
      return Float.hashCode(this.dy) + Float.hashCode(this.dx) * 31;
   }

   public String toString() {
      return "RelativeLineTo(dx=" + this.dx + ", dy=" + this.dy + ")";
   }
}
