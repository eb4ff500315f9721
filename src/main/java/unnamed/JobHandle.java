package unnamed;

/**
 * Ends the hover an rv0 started (HoverInteraction.Exit of that enter).
 */
public final class JobHandle extends HoverInteraction.Exit {
    public JobHandle(rv0 enter) {
        super(enter);
    }
}
