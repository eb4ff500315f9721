package unnamed;

/**
 * The content of one Who's Who person-row group (WhosWhoPuzzle.renderPersonRow's clickable box): a
 * header of column labels (WhosWhoPuzzle.renderRowLabel: the person column, then each group's
 * category), and under it the group's mark cells (WhosWhoPuzzle.renderMarkCells: per row the values
 * the marks leave in each other column). Columns are COLUMN_WIDTH_RATIO row heights wide. Taps are
 * handled by the box around it (TapForwarder). GUESS: the body stands in no file; only the parts
 * the two existing row composables draw are drawn (the captured selection, answer rows, certainty and
 * highlight values are kept for the caller's restart test but not drawn); the pill board's links are TransitionFactory's.
 */
public final class PersonRowsContent implements kotlin.jvm.functions.Function3 {
    /** A column's width in row heights. GUESS. */
    public static final float COLUMN_WIDTH_RATIO = 3.0F;
    /** The inset of a mark cell inside its slot, in dp. GUESS. */
    public static final float CELL_INSET = 2.0F;
    /** A pill's height and the gap under it, in dp. GUESS. */
    public static final float PILL_HEIGHT = 32.0F;
    public static final float PILL_GAP = 6.0F;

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
        // renderPersonRow's caller (LinksGroupContent) passes the selected pill (-1 for none) as person and the tab
        // shown (-1: the Links/Group board, else a category's table) as rowHeight: the columns share the box's width.
        float columnWidth = ((BoxConstraintsScope) scope).maxWidth() / this.columnCount;
        for (int column = 0; column < this.columnCount; column++) {
            composer.startReplaceGroup(-724227820);
            UiModifier labelModifier = SizeModifiers.size(ModifierDefaults.offset(BaseModifier.EMPTY, column * columnWidth, 0.0F),
                    columnWidth, WhosWhoPuzzle.headerHeight);
            puzzle.renderRowLabel(this.data, column, this.dark, labelModifier, composer, 0);
            composer.endGroup(false);
        }
        if (this.rowHeight >= 0) {
            // A category's table: the rows are category 0's items (the people).
            composer.startReplaceGroup(-724227819);
            puzzle.renderMarkCells(this.gk, this.lookup, 0, columnWidth, columnWidth / COLUMN_WIDTH_RATIO, CELL_INSET, composer, 0);
            composer.endGroup(false);
            return Unit.INSTANCE;
        }
        // The pill board (GUESS: stands in no file; the rules text): a column of pills per category, each in the row
        // rows[] gives it (its own row, or its person's row in Group view). With a pill chosen, the pills linked to it
        // are tinted and those ruled out of it are struck ("x"); a tap hands the pill to onTap (WhosWhoPuzzle.handleTap).
        composer.startReplaceGroup(-724227818);
        int chosen = this.person;
        int pills = this.gk.cellCount();
        // The links between the pills (the rules text: thick linked, thin one of its choices, dashed ruled out, dotted
        // still open), drawn under the pills by TransitionFactory's SegmentDrawer: one layer for neighbouring columns
        // (straight) and one for columns further apart (bowed). Each pill's centre is handed over in px, packed as an
        // Offset. GUESS: the fade (progress) stays 0, the bow is a pill's height, and the colours are the board's
        // error (clashes, ruled out), the accent (links) and its text colour (open pairs).
        float density = ((si) scope).densityValue;
        java.util.ArrayList centres = new java.util.ArrayList<>();
        for (int pill = 0; pill < pills; pill++) {
            int row = pill < this.rows.length && this.rows[pill] >= 0 ? this.rows[pill] : pill % this.categorySize;
            float x = ((pill / this.categorySize) * columnWidth + columnWidth / 2.0F) * density;
            float y = (WhosWhoPuzzle.headerHeight + row * (PILL_HEIGHT + PILL_GAP) + PILL_HEIGHT / 2.0F) * density;
            centres.add(MutableStates.mutableStateOf(new Offset((long) Float.floatToRawIntBits(x) << 32
                    | Float.floatToRawIntBits(y) & 0xffffffffL)));
        }
        sv2 progress = () -> 0.0F;
        TransitionFactory links = new TransitionFactory(progress, this.gk, this.categorySize, chosen, this.lookup,
                this.lookup.marks, this.boardInfo.error, this.lineColor, this.boardInfo.text, centres, PILL_HEIGHT,
                columnWidth - 2.0F * CELL_INSET, PILL_HEIGHT - 2.0F * CELL_INSET);
        rp1 area = SizeModifiers.size(BaseModifier.EMPTY, this.columnCount * columnWidth,
                WhosWhoPuzzle.headerHeight + this.categorySize * (PILL_HEIGHT + PILL_GAP));
        Draw.box(area.then((rp1) links.i(false)), composer, 0);
        Draw.box(area.then((rp1) links.i(true)), composer, 0);
        for (int pill = 0; pill < pills; pill++) {
            composer.startReplaceGroup(-724227817);
            int column = pill / this.categorySize;
            int row = pill < this.rows.length && this.rows[pill] >= 0 ? this.rows[pill] : pill % this.categorySize;
            char mark = chosen >= 0 && chosen / this.categorySize != column ? this.gk.markAt(chosen, pill) : '.';
            long fill = pill == chosen ? this.boardInfo.highlight
                    : mark == 'o' ? ColorUtil.withAlpha(0.45F, this.boardInfo.highlight)
                    : ColorUtil.withAlpha(mark == 'x' ? 0.15F : 0.5F, this.boardInfo.outline);
            long ink = pill == chosen ? this.boardInfo.onHighlight : mark == 'x' ? this.boardInfo.empty : this.boardInfo.text;
            String name = ClueText.valueNameOf(this.data, pill);
            final int tapped = pill;
            Supplier onClick = new Supplier() {
                @Override
                public Object a() {
                    PersonRowsContent.this.onTap.invoke(tapped);
                    return Unit.INSTANCE;
                }
            };
            UiModifier pillModifier = ModifierUtils.paddingAxis(ClickModifiers.clickable(Backgrounds.background(ClickModifiers.clip(
                    ModifierUtils.applyInset(SizeModifiers.size(ModifierDefaults.offset(BaseModifier.EMPTY, column * columnWidth,
                    WhosWhoPuzzle.headerHeight + row * (PILL_HEIGHT + PILL_GAP)), columnWidth, PILL_HEIGHT), CELL_INSET),
                    RoundedShapes.rounded(14.0F)), fill, ModifierDefaults.RECTANGLE), false, null, null, onClick, 15), 3.0F, 6.0F, 0);
            TextComposables.text(mark == 'x' ? "x " + name : name, pillModifier, ink, null, TextUnits.sp(12), null, 0L, null,
                    new TextAlignValue(3), TextUnits.sp(14), 1, false, 1, 0, null, composer, 0, 24960, 238568);
            composer.endGroup(false);
        }
        composer.endGroup(false);
        return Unit.INSTANCE;
    }
}
