package unnamed;

/**
 * The hover that starts when the pointer enters a hoverable node (HoverInteraction.Enter); the
 * node keeps it until the pointer leaves.
 */
public final class rv0 extends HoverInteraction {
}
