package unnamed;

/**
 * An immutable pair of two values; the same pair as Pair and p02 (the files build a pair under one of the names and
 * read it under another: the preview palettes' hue pairs), so it is one of them: equal, hashed and printed as Pair.
 */
public final class ValuePair<A, B> extends p02<A, B> {
    public ValuePair(A first, B second) {
        super(first, second);
    }
}
