package unnamed;

/**
 * What a cell of the sun/moon board holds: nothing, a sun or a moon.
 */
public enum PieceType {
    NONE,
    SUN,
    MOON;

    public static final Companion Companion = new Companion();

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

    public static final class Companion {
        /** The enum serializer the saved board's cell and solution lists use (by constant name). */
        public final NamedEnumSerializer serializer() {
            return new NamedEnumSerializer("com.example.daybook.puzzles.PieceType", values());
        }
    }
}
