/*
 * Holds four nullable drawing objects (a bitmap, a CanvasDrawScope kept in canvas, a DrawParams
 * kept in canvasDrawScope, and a path), all null on construction, and gives value equality,
 * hashing and a text form over the same four fields.
 */
package unnamed;

public final class BorderCache {

  public ImageBitmap imageBitmap;

  public CanvasDrawScope canvas;

  public DrawParams canvasDrawScope;

  public Path borderPath;

    public BorderCache() {
      this.imageBitmap = null;
      this.canvas = null;
      this.canvasDrawScope = null;
      this.borderPath = null;
   }

   /**
    * Equal when o is this same object, or another BorderCache whose four fields each pass
    * ListUtils2.areEqual against the matching field; an object of any other type is unequal.
    */
   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof BorderCache) {
            BorderCache other = (BorderCache) o;
            if (ListUtils2.areEqual(this.imageBitmap, other.imageBitmap) && ListUtils2.areEqual(this.canvas, other.canvas) && ListUtils2.areEqual(this.canvasDrawScope, other.canvasDrawScope) && ListUtils2.areEqual(this.borderPath, other.borderPath)) {
               return true;
            }
            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * Folds the four field hashes as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, with 0 for a null field
    * and int overflow wrapping; all-null fields give 0. It reads the same fields as equals, so
    * equal caches hash alike.
    */
   public int hashCode() {
      int part = this.imageBitmap == null ? 0 : ((Object) this.imageBitmap).hashCode();
      int result = part * 31;
      part = this.canvas == null ? 0 : ((Object) this.canvas).hashCode();
      result = ((result + part) * 31);
      part = this.canvasDrawScope == null ? 0 : ((Object) this.canvasDrawScope).hashCode();
      result = ((result + part) * 31);
      part = this.borderPath == null ? 0 : ((Object) this.borderPath).hashCode();
      return result + part;
   }

   public String toString() {
      ImageBitmap imageBitmap = this.imageBitmap;
      CanvasDrawScope canvas = this.canvas;
      DrawParams canvasDrawScope = this.canvasDrawScope;
      Path borderPath = this.borderPath;
      return "BorderCache(imageBitmap=" + imageBitmap + ", canvas=" + (Object)canvas + ", canvasDrawScope=" + (Object)canvasDrawScope + ", borderPath=" + (Object)borderPath + ')';
   }

}
