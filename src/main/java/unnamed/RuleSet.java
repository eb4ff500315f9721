package unnamed;

/**
 * A tutorial step's goal made of ordered checks (as BoundsHolder's): check is the step's judge, a PlacementHolder
 * that walks the checks in order (PROGRESS while the board meets the check reached, DONE at the last).
 */
public final class RuleSet {
    public final qn0[] checks;
    public final BoundsHolder holder;
    public final PlacementHolder check;

    public RuleSet(qn0[] checks) {
        this.checks = checks;
        this.holder = new BoundsHolder(checks);
        this.check = (PlacementHolder) this.holder.current;
    }
}
