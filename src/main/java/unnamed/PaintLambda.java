/*
 * A draw callback for a puzzle board. When invoked with a DrawScope, it builds a BoardModel from
 * gradient, span and the current alpha value. It then hands the board, its data, width, brush and
 * clipPath to the Links or Pearls drawing routine that kind selects. Every input is fixed at
 * construction except alpha's value, which is read again on each call.
 */
package unnamed;

import java.util.List;

public final class PaintLambda implements Lambda1 {
    public final byte kind;
    public final ItemState target;
    public final float width;
    public final BoardInfo brush;
    public final Object data;
    public final BoardHighlight gradient;
    public final long span;
    /**
     * A lazy value read as a float on every draw and passed as the third argument of the
     * BoardModel.
     */
    public final LazyValue2 alpha;
    public final ListItemAnimState clipPath;

    public PaintLambda(ItemState itemState, float f, BoardInfo boardInfo, Object object, BoardHighlight boardHighlight, long l, LazyValue2 lazyValue2, ListItemAnimState listItemAnimState, byte by) {
        this.kind = by;
        this.target = itemState;
        this.width = f;
        this.brush = boardInfo;
        this.data = object;
        this.gradient = boardHighlight;
        this.span = l;
        this.alpha = lazyValue2;
        this.clipPath = listItemAnimState;
    }

    @Override
    public final Object invoke(Object object) {
        byte by = this.kind;
        Object object2 = Unit.INSTANCE;
        LazyValue2 lazyValue2 = this.alpha;
        long l = this.span;
        BoardHighlight boardHighlight = this.gradient;
        Object object3 = this.data;
        ItemState itemState = this.target;
        // kind 0 draws the Links board, reading target as Puzzle and data as List. Any other kind
        // draws the Pearls board, reading target as PearlsState and data as SetPair. If kind
        // does not match the stored types, the casts throw.
        switch (by) {
            case 0: {
                PuzzleSpec puzzle = (PuzzleSpec)itemState;
                List list = (List)object3;
                DrawScope drawScope = (DrawScope)object;
                LinksPuzzle linksPuzzle = LinksPuzzle.INSTANCE;
                // A new BoardModel is built on every draw, so it carries alpha's value at that
                // moment.
                BoardModel boardModel = new BoardModel(boardHighlight, l, ((Number)lazyValue2.getValue()).floatValue());
                // Both branches pass the same colour constant through ColorTones.tone.
                long l3 = ColorTones.tone(4288049192L);
                LinksPuzzle.drawBoard(drawScope, puzzle, this.width, this.brush, list, boardModel, this.clipPath, l3);
                break;
            }
            default: {
                PearlsState puzzleSubstate21 = (PearlsState)itemState;
                SetPair setPair = (SetPair)object3;
                DrawScope drawScope = (DrawScope)object;
                PearlsPuzzle pearlsPuzzle = PearlsPuzzle.instance;
                BoardModel boardModel = new BoardModel(boardHighlight, l, ((Number)lazyValue2.getValue()).floatValue());
                long l2 = ColorTones.tone(4288049192L);
                // The Pearls call takes two trailing arguments, null and 128, that the Links call
                // does not.
                PearlsPuzzle.drawBoard(drawScope, puzzleSubstate21, this.width, this.brush, setPair, boardModel, this.clipPath, l2, null, 128);
            }
        }
        // Always returns Unit, since the drawing is the only effect.
        return object2;
    }
}
