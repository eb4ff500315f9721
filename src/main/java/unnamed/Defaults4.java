/*
 * Exposes the constant 0 and constructs a Marker once at class load.
 */
package unnamed;

public abstract class Defaults4 {
   public static final int DEFAULT_VALUE = 0;

   static {
      new Marker(0);
   }
}
