package unnamed;

/** A bound on one side of a ChildLayoutEntry (its left and right; GUESS: member-less, no file sets or reads one). */
public final class LayoutBound {
}
