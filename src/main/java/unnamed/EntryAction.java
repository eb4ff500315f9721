package unnamed;

/**
 * The click of one technique row of the card list. Kind 1 (Guide) hands onSelect the technique as
 * "puzzleId|key", the form the learned set uses; kind 2 (Practise) hands onPractise the puzzle id and
 * the technique key.
 */
public final class EntryAction implements fn0 {
    public final Object action;
    public final PuzzleTechniques section;
    public final TechniqueItem entry;
    public final byte kind;

    public EntryAction(Object action, PuzzleTechniques section, TechniqueItem entry, byte kind) {
        this.action = action;
        this.section = section;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                ((qn0) this.action).i(this.section.puzzleId + "|" + this.entry.key);
                break;
            default:
                ((un0) this.action).invoke(this.section.puzzleId, this.entry.key);
                break;
        }
        return fe3.a;
    }
}
