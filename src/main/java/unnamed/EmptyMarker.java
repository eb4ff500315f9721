/*
 * Provides one shared, stateless instance of a wi1 subclass.
 */
package unnamed;

public final class EmptyMarker extends wi1 {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

}
