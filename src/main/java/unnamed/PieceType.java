package unnamed;

/**
 * What a cell of the sun/moon board holds: nothing, a sun or a moon.
 */
public enum PieceType {
    NONE,
    SUN,
    MOON;

    /** The other symbol; an empty cell stays empty. */
    public final PieceType opposite() {
        switch (this) {
            case SUN:
                return MOON;
            case MOON:
                return SUN;
            default:
                return NONE;
        }
    }
}
