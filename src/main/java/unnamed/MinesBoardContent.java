package unnamed;


/**
 * The Mines board (MinesGame.showBoard's box content): a BoxWithConstraints filling the box, whose content is the
 * first commit's board body, DragHandleComposable (cells sized to the space, the digits measured for that size,
 * the key cursor's highlight, touch through BoardPointerHandler and drawing through MinesBoardDrawer). Its fifteen
 * values in showBoard's order: shake is the tap-effect state (DragHandleComposable's onTap), reducedMotion the key
 * cursor (MinesGame.Content's cursor state, its selectedIndex); the states come in as MutableState and the glow as
 * a LazyValue2 (ComposeContentRenderer's fields). GUESS: the BoxWithConstraints around the body; interactive and
 * onMove are kept.
 */
public final class MinesBoardContent implements CellFunction {
    private static final long LONG_PRESS_MS = 400L;

    public final MinesBoard board;
    public final DensityScope density;
    public final BoardInfo theme;
    public final boolean canReveal;
    public final StateDebouncer sink;
    public final SnapshotState4 anims;
    public final HuePair gridFx;
    public final BoardHighlight highlight;
    public final long tint;
    public final ButtonShape glow;
    public final boolean motionReduced;
    public final ListItemAnimState climax;
    public final TextLayoutFactory measurer;
    public final SnapshotState4 reducedMotion;
    public final SnapshotState4 shake;
    public final boolean interactive;
    public final Callback1 onMove;

    /** The board with all of BoardAnimator's seventeen values (showBoard's fifteen fill the rest). */
    public MinesBoardContent(MinesBoard board, DensityScope density, BoardInfo theme, boolean canReveal,
            StateDebouncer sink, SnapshotState4 anims, HuePair gridFx, BoardHighlight highlight, long tint,
            ButtonShape glow, boolean motionReduced, ListItemAnimState climax, TextLayoutFactory measurer,
            SnapshotState4 reducedMotion, SnapshotState4 shake, boolean interactive, Callback1 onMove) {
        this.board = board;
        this.density = density;
        this.theme = theme;
        this.canReveal = canReveal;
        this.sink = sink;
        this.anims = anims;
        this.gridFx = gridFx;
        this.highlight = highlight;
        this.tint = tint;
        this.glow = glow;
        this.motionReduced = motionReduced;
        this.climax = climax;
        this.measurer = measurer;
        this.reducedMotion = reducedMotion;
        this.shake = shake;
        this.interactive = interactive;
        this.onMove = onMove;
    }

    /** MinesGame.showBoard's board (HintPaint's fifteen values: shake comes before reducedMotion there). */
    public MinesBoardContent(MinesBoard board, DensityScope density, BoardInfo theme, boolean canReveal,
            StateDebouncer sink, SnapshotState4 anims, HuePair gridFx, BoardHighlight highlight, long tint,
            ButtonShape glow, boolean motionReduced, ListItemAnimState climax, TextLayoutFactory measurer,
            SnapshotState4 shake, SnapshotState4 reducedMotion) {
        this(board, density, theme, canReveal, sink, anims, gridFx, highlight, tint, glow, motionReduced, climax,
                measurer, reducedMotion, shake, canReveal, null);
    }

    /** The box content: a BoxWithConstraints filling the box, whose content is the board. */
    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        Composer c = (Composer) composer;
        int dirty = (Integer) flags;
        if (c.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            Draw.boxWithConstraints(Sizing.fillMaxSize(BaseModifier.INSTANCE, 1.0f), BoardGenerator.CENTER,
                    ListUtils2.composableLambda(-1165740912, new DragHandleComposable(this.board, this.density, this.theme,
                            this.canReveal, this.sink, (MutableState) this.anims, this.gridFx, this.highlight, this.tint,
                            (LazyValue2) this.glow, this.motionReduced, this.climax, this.measurer, (MutableState) this.shake,
                            (MutableState) this.reducedMotion), c), c, 3120, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
