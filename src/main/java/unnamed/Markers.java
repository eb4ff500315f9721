package unnamed;

/** The shared marker under the name the text spans read (a static instance touched before drawing). */
public final class Markers {
    public static final Marker DEFAULT = Marker.INSTANCE;

    private Markers() {
    }
}
