package unnamed;

/** A score chip's click (kind 5): hands the chip's entry to onClick. */
public final class ScoreChipClick implements fn0 {
    public final ScoreEntry entry;
    public final qn0 onClick;
    public final byte kind;

    public ScoreChipClick(ScoreEntry entry, qn0 onClick, byte kind) {
        this.entry = entry;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object a() {
        // the chip is disabled without an entry, so a click always has one
        if (entry != null) {
            onClick.i(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
