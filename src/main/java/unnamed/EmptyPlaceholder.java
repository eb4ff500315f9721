/*
 * A singleton MateOutcome with no state; it has no equals of its own, so comparison is by
 * identity.
 */
package unnamed;

public final class EmptyPlaceholder implements MateOutcome {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();
}
