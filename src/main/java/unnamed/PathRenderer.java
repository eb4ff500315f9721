/*
 * A drawing interface that adds shape, line, path, text, image, matrix and clip calls to those
 * inherited from hm and DisplayCache. begin and end simply forward to save and restore, so each
 * begin has to be paired with an end to keep the saved state balanced.
 */
package unnamed;

public interface PathRenderer extends hm, DisplayCache {

   void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintHolder paint);

   void drawCircle(float radius, long center, PaintHolder paint);

   void drawOval(float left, float top, float right, float bottom, PaintHolder paint);

   void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, PaintHolder paint);

   void drawTextOnPath(Path2 path);

   void save();

   void restore();

   void translate(float dx, float dy);

   void rotate(float degrees);

   void moveTo(float x, float y);

   void drawLine(float left, float top, float right, float bottom, PaintHolder paint);

   void drawRectWithStyle(float left, float top, float right, float bottom, int style);

   void drawRectShape(NanRect rect, PaintHolder paint);

   void drawText(Path2 path, PaintHolder paint);

   void drawPath(Bitmap2 bitmap, PaintHolder paint);

   void drawPoints(long start, long end, PaintHolder paint);

   void drawImage(Bitmap2 bitmap, long srcOffset, long dstOffset, long dstSize, PaintHolder paint);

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

   static void drawRect(PathRenderer renderer, Rect2 rect) {
      // Passes the Rect2 edges to drawRectWithStyle in left, top, right, bottom order, always with
      // style 1.
      renderer.drawRectWithStyle(rect.left, rect.top, rect.right, rect.bottom, 1);
   }
}
