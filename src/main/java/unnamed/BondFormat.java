package unnamed;

import java.util.List;

/** Wording of the Atoms hint chains: the atom a bond goes to, and a list read as "a, b and c". */
public final class BondFormat {
    /** Partner keys count from here (they are bond offsets added to the atom count). */
    public static final int BASE = 0;

    private BondFormat() {
    }

    /** The other end of a bond from atom, as the hint names it: "the 2 in row 1, column 3". */
    public static String bondPhrase(Atom atom, Atom other) {
        return "the " + other.name;
    }

    /** "a", "a and b", "a, b and c" with the given conjunction. */
    public static String joinList(List items, String conjunction) {
        int size = items.size();
        if (size == 0) {
            return "";
        }
        if (size == 1) {
            return String.valueOf(items.get(0));
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < size - 1; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(items.get(i));
        }
        return builder.append(' ').append(conjunction).append(' ').append(items.get(size - 1)).toString();
    }
}
