package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Where one atom lies as seen from another, in hint wording ("the 3 above it"): bonds run along rows and columns,
 * so the four straight directions, and NEAR for any other placement.
 */
public enum AtomText {
    ABOVE("above it"),
    BELOW("below it"),
    LEFT("to its left"),
    RIGHT("to its right"),
    NEAR("near it");

    /** All directions in declaration order (Kotlin's entries). */
    public static final List entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String text;

    AtomText(String text) {
        this.text = text;
    }

    /** The direction of other as seen from atom. */
    public static AtomText of(Atom atom, Atom other) {
        if (atom.col == other.col) {
            return other.row < atom.row ? ABOVE : BELOW;
        }
        if (atom.row == other.row) {
            return other.col < atom.col ? LEFT : RIGHT;
        }
        return NEAR;
    }

    /** The wording for of(atom, other). */
    public static String describe(Atom atom, Atom other) {
        return of(atom, other).text;
    }
}
