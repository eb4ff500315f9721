package unnamed;

/**
 * The content of one Who's Who person-row group (WhosWhoPuzzle.renderPersonRow's clickable box): a
 * header of column labels (WhosWhoPuzzle.renderRowLabel: the person column, then each group's
 * category), and under it the group's mark cells (WhosWhoPuzzle.renderMarkCells: per row the values
 * the marks leave in each other column). Columns are COLUMN_WIDTH_RATIO row heights wide. Taps are
 * handled by the box around it (TapForwarder). GUESS: the body stands in no file; only the parts
 * the two existing row composables draw are drawn (the captured selection, answer rows, certainty and
 * highlight values are kept for the caller's restart test but not drawn).
 */
public final class PersonRowsContent implements kotlin.jvm.functions.Function3 {
    /** A column's width in row heights. GUESS. */
    public static final float COLUMN_WIDTH_RATIO = 3.0F;
    /** The inset of a mark cell inside its slot, in dp. GUESS. */
    public static final float CELL_INSET = 2.0F;

    public final int columnCount;
    public final int categorySize;
    public final int rowHeight;
    public final Grid3 gk;
    public final WhosWhoState data;
    public final boolean locked;
    public final BoardInfo boardInfo;
    public final int person;
    public final GridLookup lookup;
    public final boolean[] satisfiesMarks;
    public final BoardHighlight eliminated;
    public final boolean[] notSatisfiable;
    public final long lineColor;
    public final LazyValue2 pulse;
    public final Integer selected;
    public final boolean enabled;
    public final Callback onTap;
    public final boolean dark;
    public final int[] rows;
    public final boolean[] certain;

    public PersonRowsContent(int columnCount, int categorySize, int rowHeight, Grid3 gk, WhosWhoState data, boolean locked,
            BoardInfo boardInfo, int person, GridLookup lookup, boolean[] satisfiesMarks, BoardHighlight eliminated,
            boolean[] notSatisfiable, long lineColor, LazyValue2 pulse, Integer selected, boolean enabled, Callback onTap,
            boolean dark, int[] rows, boolean[] certain) {
        this.columnCount = columnCount;
        this.categorySize = categorySize;
        this.rowHeight = rowHeight;
        this.gk = gk;
        this.data = data;
        this.locked = locked;
        this.boardInfo = boardInfo;
        this.person = person;
        this.lookup = lookup;
        this.satisfiesMarks = satisfiesMarks;
        this.eliminated = eliminated;
        this.notSatisfiable = notSatisfiable;
        this.lineColor = lineColor;
        this.pulse = pulse;
        this.selected = selected;
        this.enabled = enabled;
        this.onTap = onTap;
        this.dark = dark;
        this.rows = rows;
        this.certain = certain;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        WhosWhoPuzzle puzzle = WhosWhoPuzzle.INSTANCE;
        // renderPersonRow's caller (LinksGroupContent) passes the tab shown, not a size, as rowHeight, and the
        // selected pill (-1 for none) as person: the columns share the box's width, and the rows are the people
        // (category 0; renderMarkCells' person is a category, whose items are the rows).
        float columnWidth = ((BoxConstraintsScope) scope).maxWidth() / this.columnCount;
        float rowHeightDp = columnWidth / COLUMN_WIDTH_RATIO;
        for (int column = 0; column < this.columnCount; column++) {
            composer.startReplaceGroup(-724227820);
            UiModifier labelModifier = SizeModifiers.size(ModifierDefaults.offset(BaseModifier.EMPTY, column * columnWidth, 0.0F),
                    columnWidth, WhosWhoPuzzle.headerHeight);
            puzzle.renderRowLabel(this.data, column, this.dark, labelModifier, composer, 0);
            composer.endGroup(false);
        }
        puzzle.renderMarkCells(this.gk, this.lookup, 0, columnWidth, rowHeightDp, CELL_INSET, composer, 0);
        return Unit.INSTANCE;
    }
}
