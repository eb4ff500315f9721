/*
 * Returns the shared Json2 instance as the codec from serializer().
 */
package unnamed;

public final class GlyphPathCompanion {
   public final Codec serializer() {
      return Json2.INSTANCE;
   }
}
