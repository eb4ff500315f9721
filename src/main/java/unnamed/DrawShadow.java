/*
 * This draw callback reads the scope's size and passes the radius through the scope's C. It hands
 * both, with the colour, a zero offset and the inset, to ShadowUtils.drawGlow, then returns fe3.a.
 */
package unnamed;

public final class DrawShadow implements qn0 {
   public final long color;
   public final float radius;
   public final float inset;

   public DrawShadow(float radius, float inset, long color) {
      this.color = color;
      this.radius = radius;
      this.inset = inset;
   }

   @Override
   public final Object i(Object p1) {
      nc0 scope = (nc0) p1;
      long size = scope.d();
      float strokePx = scope.C(this.radius);
      ShadowUtils.drawGlow((DrawScope) scope, this.color, 0L, size, strokePx, this.inset);
      return fe3.a;
   }
}
