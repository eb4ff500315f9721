package unnamed;

/**
 * A stateless implementation of MarkerInterface with no members.
 */
public final class Placeholder implements MarkerInterface {
   public Placeholder() {
   }
}
