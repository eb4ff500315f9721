package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The Hexwords board (HexwordsPuzzle.drawPuzzle's box content), laid out in a BoxWithConstraints: the hexes, drawn by
 * the first commit's BoardRenderer2 over the box above the controls (the letters still on the board at HexLayout's
 * positions, traced hexes in the traced style, the hexes the hint or walkthrough lights ringed in the glow colour, a
 * taken word's letters fading out), the word being traced and the message under them, then Clear and Enter. The hexes'
 * taps and drags are the first commit's DragGestureHandler on the canvas (its DragScope: a tapped hex is added to the
 * trace in hintCells and its letter to the typed word, a drag through touching hexes traces a word and lifting takes
 * it). Enter submits through HexwordsPuzzle.submitWord, as the keyboard's Enter does (KeyInputHandler).
 * GUESS: layout, sizes and colours of the word, message and buttons; the stuck flag and reveal state are carried but
 * not shown.
 */
public final class HexwordsBoard implements Function3 {
    public final PointerState puzzle;
    public final boolean stuck;
    public final long baseColor;
    public final BoardInfo palette;
    public final boolean active;
    public final MutableValue puzzleState;
    public final MutableValue hintCells;
    public final MutableValue word;
    public final MutableValue hintShown;
    public final int[][] neighbors;
    public final CoroutineScopeRef traceIndex;
    public final Callback1 onAction;
    public final Callback1 feedback;
    public final AnimatableState anim;
    public final List hidden;
    public final long full;
    public final BoardHighlight highlight;
    public final long glow;
    public final PulseSpec pulse;
    public final RepeatSpec tileStyles;
    public final TextLayoutFactory measurer;
    public final ListItemAnimState boardState;
    public final boolean classic;
    public final List shown;
    public final MutableValue message;
    public final MutableValue revealed;
    public final MutableValue transition;

    public HexwordsBoard(PointerState puzzle, boolean stuck, long baseColor, BoardInfo palette, boolean active,
            MutableValue puzzleState, MutableValue hintCells, MutableValue word, MutableValue hintShown, int[][] neighbors,
            CoroutineScopeRef traceIndex, Callback1 onAction, Callback1 feedback, AnimatableState anim, List hidden,
            long full, BoardHighlight highlight, long glow, PulseSpec pulse, RepeatSpec tileStyles,
            TextLayoutFactory measurer, ListItemAnimState boardState, boolean classic, List shown, MutableValue message,
            MutableValue revealed, MutableValue transition) {
        this.puzzle = puzzle;
        this.stuck = stuck;
        this.baseColor = baseColor;
        this.palette = palette;
        this.active = active;
        this.puzzleState = puzzleState;
        this.hintCells = hintCells;
        this.word = word;
        this.hintShown = hintShown;
        this.neighbors = neighbors;
        this.traceIndex = traceIndex;
        this.onAction = onAction;
        this.feedback = feedback;
        this.anim = anim;
        this.hidden = hidden;
        this.full = full;
        this.highlight = highlight;
        this.glow = glow;
        this.pulse = pulse;
        this.tileStyles = tileStyles;
        this.measurer = measurer;
        this.boardState = boardState;
        this.classic = classic;
        this.shown = shown;
        this.message = message;
        this.revealed = revealed;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Draw.boxWithConstraints(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), null, new Layout(this), composer, 0, 2);
        return Unit.INSTANCE;
    }

    final void clear() {
        this.word.setValue("");
        this.hintCells.setValue(EmptyItems.INSTANCE);
    }

    final void enter() {
        List value = (List) this.hintCells.getValue();
        HexwordsPuzzle.submitWord(this.onAction, this.feedback, this.puzzleState, this.hintCells, this.word,
                this.traceIndex, this.message, value);
    }

    /** The hexes and the controls, sized from the box constraints (dp). */
    public static final class Layout implements Function3 {
        public final HexwordsBoard owner;

        public Layout(HexwordsBoard owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
            BoxWithConstraintsScope box = (BoxWithConstraintsScope) scopeArg;
            Composer composer = (Composer) composerArg;
            HexwordsBoard o = this.owner;
            float width = box.getMaxWidth();
            float height = Math.max(box.getMaxHeight() - 96.0F, 0.0F);
            PointerState board = o.puzzle;
            boolean live = o.active && !board.isSolved();
            composer.startReplaceGroup(1584083900);
            DragGestureHandler trace = new DragGestureHandler(live, board, o.neighbors, o.puzzleState, o.hintCells, o.word,
                    o.hintShown, o.transition, o.onAction, o.feedback, o.traceIndex, o.message);
            Draw.canvas(PointerInputUtil.pointerInput(ModifierOps.size(NoOpModifier.INSTANCE, width, height), board, trace),
                    new BoardRenderer2(o.anim, o.hidden, o.full,
                    board, o.highlight, o.glow, o.pulse, o.tileStyles, o.measurer, o.boardState, o.classic, o.palette,
                    o.shown, o.hintCells, o.transition), composer, 0);
            String typed = (String) o.word.getValue();
            Draw.box(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, 0.0F, height), width, 28.0F),
                    Alignments.CENTER, new Label(typed.toUpperCase(Locale.ROOT), o.palette.textColor, 20), composer, 0, 0);
            Object note = o.message.getValue();
            Draw.box(ModifierOps.size(ModifierOps.offset(NoOpModifier.INSTANCE, 0.0F, height + 28.0F), width, 20.0F),
                    Alignments.CENTER, new Label(note instanceof String ? (String) note : "", o.palette.textColor, 14),
                    composer, 0, 0);
            float pill = Math.min(120.0F, (width - 24.0F) / 2.0F);
            float pillLeft = (width - 2 * pill - 8.0F) / 2.0F;
            String[] names = {"Clear", "Enter"};
            for (int k = 0; k < 2; k++) {
                long fill = k == 1 ? o.baseColor : o.palette.cellColor;
                long ink = k == 1 ? Color2.onColor(o.baseColor) : o.palette.textColor;
                Modifier4 at = ModifierOps.clickable(ModifierOps.background(ModifierOps.size(ModifierOps.offset(
                        NoOpModifier.INSTANCE, pillLeft + k * (pill + 8.0F), height + 52.0F), pill, 40.0F), fill,
                        ShapeFactory.rounded(20.0F)), live && !typed.isEmpty(), new Tap(o, -1 - k));
                Draw.box(at, Alignments.CENTER, new Label(names[k], ink, 16), composer, 0, 0);
            }
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
    }

    /** One line of text. */
    public static final class Label implements Function3 {
        public final String text;
        public final long color;
        public final int size;

        public Label(String text, long color, int size) {
            this.text = text;
            this.color = color;
            this.size = size;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            // The text's changed bits are left 0 (not "static"): the word and the message change, so BasicText compares it.
            TextComposables.text(this.text, null, this.color, null, LayoutUtils.intToPackedValue(this.size), FontWeight.Bold, 0L, null, null,
                    0L, 0, false, 0, 0, null, (Composer) composerArg, 1597440, 0, 262058);
            return Unit.INSTANCE;
        }
    }

    /** A tap on Clear (-1) or Enter (-2). */
    public static final class Tap implements Callback0 {
        public final HexwordsBoard board;
        public final int index;

        public Tap(HexwordsBoard board, int index) {
            this.board = board;
            this.index = index;
        }

        @Override
        public Object invoke() {
            if (this.index == -1) {
                this.board.clear();
            } else if (this.index == -2) {
                this.board.enter();
            }
            return Unit.INSTANCE;
        }
    }
}
