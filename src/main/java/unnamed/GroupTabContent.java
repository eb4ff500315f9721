package unnamed;

/**
 * The label of one group tab of the Who's Who panel (LinksGroupContent draws one tab per group and one more): the
 * group's number (the groups hold ints, no names), "All" on the last tab. GUESS: the tab's body stands in no file;
 * showSolution is kept but nothing shows it reads it.
 */
public final class GroupTabContent implements kotlin.jvm.functions.Function2 {
    public final WhosWhoState groups;
    public final int index;
    public final boolean showSolution;

    public GroupTabContent(WhosWhoState groups, int index, boolean showSolution) {
        this.groups = groups;
        this.index = index;
        this.showSolution = showSolution;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            BoardInfo boardInfo = (BoardInfo) composer.consume(BoardLocals.LOCAL_BOARD_INFO);
            String label = this.index < this.groups.entries.size() ? String.valueOf(this.index + 1) : "All";
            TextComposables.text(label, null, boardInfo.filled, null, TextUnits.sp(13), null, 0L, null, null, 0L, 0, false,
                    1, 0, null, composer, 24582, 24576, 245738);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
