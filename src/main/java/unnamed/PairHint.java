package unnamed;

/**
 * One bond hint the patterns (Patterns.evaluate) found: its technique (kind, "" when the pattern gave
 * nothing), the atom it is about, the line and the bond count that line must reach, and the reason.
 * GUESS: the class stands in no file; PairRules.toHint turns it into the hint shown.
 */
public final class PairHint {
    public final String kind;
    public final int atom;
    public final int pair;
    public final int count;
    public final String detail;
    /** The line's two atoms (-1 when there is no line). */
    public final int first;
    public final int second;

    public PairHint(String kind, int atom, int pair, int count, String detail, int first, int second) {
        this.first = first;
        this.second = second;
        this.kind = kind;
        this.atom = atom;
        this.pair = pair;
        this.count = count;
        this.detail = detail;
    }
}
