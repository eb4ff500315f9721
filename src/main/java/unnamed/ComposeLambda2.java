/*
 * Calls owner.DrawClue again with the captured label, modifier, flags and action on the composer
 * it is given, then returns Unit.
 */
package unnamed;

public final class ComposeLambda2 implements Function2 {
    public final MiniCrossword owner;
    public final String label;
    public final Modifier4 parameters;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Callback0 action;
    public final int changedBits;
    public final byte defaultBits;

    public ComposeLambda2(MiniCrossword owner, String label, Modifier4 parameters, boolean flagOne, boolean flagTwo, Callback0 action, int changedBits, int defaultBits) {
        this.owner = owner;
        this.label = label;
        this.parameters = parameters;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.action = action;
        this.changedBits = changedBits;
        this.defaultBits = (byte) defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ((Integer) obj2).getClass();
        // Only the captured changedBits feed the flags; the Integer argument is cast and
        // null-checked but never read. Bit 0 is set before PuzzleUtils.spreadBits builds the value
        // passed to DrawClue.
        int changed = changedBits | 1;
        int spread = PuzzleUtils.spreadBits(changed);
        owner.DrawClue(label, parameters, flagOne, flagTwo, action, composer, spread, defaultBits);
        return Unit.INSTANCE;
    }
}
