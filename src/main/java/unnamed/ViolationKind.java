package unnamed;

/** A broken rule of the binary (two-symbol) board, by ordinal as ValueMapper kind 0 words it. */
public enum ViolationKind {
    /** Three of the same symbol in a row or column. */
    THREE_ALIKE,
    /** A full line without equal numbers of each symbol. */
    UNBALANCED_LINE,
    /** Two cells joined by a link that do not match it. */
    BROKEN_LINK
}
