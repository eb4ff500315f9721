package unnamed;

import java.util.List;

/** The words the sun and moon hints use for a symbol. */
public final class PieceNames {
    /** The two symbols a square can take. */
    public static final List<PieceType> kinds = java.util.Collections.unmodifiableList(
            java.util.Arrays.asList(PieceType.SUN, PieceType.MOON));

    private PieceNames() {
    }

    public static String singular(PieceType type) {
        return SunMoonSolver.displayName(type);
    }

    public static String plural(PieceType type) {
        return SunMoonSolver.pluralName(type);
    }
}
