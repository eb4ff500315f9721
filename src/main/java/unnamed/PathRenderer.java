package unnamed;

/**
 * Drawing target. Rect, oval, arc and line calls take left, top, right, bottom in that order.
 */
public interface PathRenderer extends hm, DisplayCache {

   void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintStyle paint);

   void drawCircle(float radius, long center, PaintStyle paint);

   void drawOval(float left, float top, float right, float bottom, PaintStyle paint);

   void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, PaintStyle paint);

   void drawTextOnPath(Path2 path);

   void save();

   void restore();

   void translate(float dx, float dy);

   void rotate(float degrees);

   void moveTo(float x, float y);

   void drawLine(float left, float top, float right, float bottom, PaintStyle paint);

   void drawRectWithStyle(float left, float top, float right, float bottom, int style);

   void drawRectShape(Rect2 rect, PaintStyle paint);

   void drawText(Path2 path, PaintStyle paint);

   void drawPath(Bitmap2 bitmap, PaintStyle paint);

   void drawPoints(long start, long end, PaintStyle paint);

   void drawImage(Bitmap2 bitmap, long srcOffset, long dstOffset, long dstSize, PaintStyle paint);

   void setMatrix(float[] matrix);

   void resetClip();

   void clipPath();

   /** save under the name the hatch drawing uses around its clipped lines (DrawAction). */
   default void begin() {
      save();
   }

   /** restore, the pair of begin. */
   default void end() {
      restore();
   }

   /**
    * Draws the rect's bounds through drawRectWithStyle, always passing style 1.
    */
   static void drawRect(PathRenderer renderer, Rect2 rect) {
      renderer.drawRectWithStyle(rect.left, rect.top, rect.right, rect.bottom, 1);
   }
}
