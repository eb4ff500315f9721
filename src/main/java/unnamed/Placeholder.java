/*
 * Stateless marker type that exposes one shared INSTANCE.
 */
package unnamed;

public final class Placeholder implements MarkerInterface {
   public static final Placeholder INSTANCE = new Placeholder();

   public Placeholder() {
   }
}
