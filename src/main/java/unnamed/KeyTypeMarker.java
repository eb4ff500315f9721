/*
 * Holds nine constants of a StateFactory2 subtype that declares no fields or methods, so code can
 * tell the nine apart only by reference identity.
 */
package unnamed;

public final class KeyTypeMarker extends StateFactory2 {
    public static final KeyTypeMarker TagA = new KeyTypeMarker();
    public static final KeyTypeMarker TagB = new KeyTypeMarker();
    public static final KeyTypeMarker TagC = new KeyTypeMarker();
    public static final KeyTypeMarker TagD = new KeyTypeMarker();
    public static final KeyTypeMarker TagE = new KeyTypeMarker();
    public static final KeyTypeMarker TagF = new KeyTypeMarker();
    public static final KeyTypeMarker TagG = new KeyTypeMarker();
    public static final KeyTypeMarker TagH = new KeyTypeMarker();
    public static final KeyTypeMarker TagI = new KeyTypeMarker();
}
