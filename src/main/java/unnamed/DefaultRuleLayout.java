/*
 * ChangeOperation that reads the SlotAnchor stored as the move's object 0 and moves the slot
 * editor to that anchor's index. DEFAULT is built with 0, 1 and 1.
 */
package unnamed;

public final class DefaultRuleLayout extends ChangeOperation {
    public static final DefaultRuleLayout DEFAULT = new DefaultRuleLayout(0, 1, 1);

    public DefaultRuleLayout(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(Move move, TreeApplier applier, SlotEditor slots, RememberTracker tracker, ErrorContext context) {
        SlotAnchor anchor = (SlotAnchor) move.objectAt(0);
        slots.seek(slots.indexOf(anchor));
    }
}
