package unnamed;

/** The empty read-only map under the name the tutorial's digit rules use (see pf0). */
public final class EmptyDigitMap extends pf0 {
    public static final EmptyDigitMap INSTANCE = new EmptyDigitMap();

    private EmptyDigitMap() {
    }

    private Object readResolve() {
        return INSTANCE;
    }
}
