/*
 * Holds the five arguments of one scoreChip call, set once by the constructor. invoke replays them
 * with the composer it is handed, ignores the force argument, and returns Unit.
 */
package unnamed;

/** Restart block of SharedUtils.scoreChip: calls it again with the arguments of its last call. */
public final class iw2 implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final ScoreEntry entry;
    public final long color;
    public final qn0 onClick;
    public final int changed;

    public iw2(String label, ScoreEntry entry, long color, qn0 onClick, int changed) {
        this.label = label;
        this.entry = entry;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Setting bit 0 of changed marks the replayed call as forced, which the Compose runtime
        // expects of a restart.
        SharedUtils.scoreChip(label, entry, color, onClick, (mo0) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
