/*
 * Builds one shared Canvas2 when the class loads, and loads its value only when
 * Platform.isSupported() is true, leaving it null otherwise.
 */
package unnamed;

public final class ConstantsHolder {
   public static final Canvas2 instance;

   static {
      Canvas2 canvas = new Canvas2((byte) 11, false);
      canvas.value = Platform.isSupported() ? canvas.load() : null;
      instance = canvas;
   }
}
