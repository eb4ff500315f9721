/*
 * Stores every argument of one ResetHelper.drawCongratulations call and replays it with the
 * Composer passed to invoke. The stored changed value is sent with bit 0 forced on and spread by
 * PuzzleUtils.spreadBits. defaultBits goes through unchanged, and the incoming int is only cast.
 */
package unnamed;

import java.util.List;

public final class PuzzleScreenWrapper implements Function2 {
    public final Integer count;
    public final int level;
    public final Praise praise;
    public final boolean showAll;
    public final long timestamp;
    public final List items;
    public final SuspendFunction1 onSelect;
    public final Supplier provider;
    public final Callback tint;
    public final int changed;
    public final short defaultBits;

    public PuzzleScreenWrapper(Integer count, int level, Praise praise, boolean showAll, long timestamp, List items,
        SuspendFunction1 onSelect, Supplier provider, Callback tint, int changed, int defaultBits) {
        this.count = count;
        this.level = level;
        this.praise = praise;
        this.showAll = showAll;
        this.timestamp = timestamp;
        this.items = items;
        this.onSelect = onSelect;
        this.provider = provider;
        this.tint = tint;
        this.changed = changed;
        // Only the low 16 bits are kept, so 0x10002 would be stored as 2.
        this.defaultBits = (short)defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();

        // For example, a stored changed value of 0x10 becomes 0x11 before spreading.
        int changedBits = PuzzleUtils.spreadBits(this.changed | 1);
        ResetHelper.drawCongratulations(
            this.count,
            this.level,
            this.praise,
            this.showAll,
            this.timestamp,
            this.items,
            this.onSelect,
            this.provider,
            this.tint,
            composer,
            changedBits,
            this.defaultBits
        );
        return Unit.INSTANCE;
    }
}
