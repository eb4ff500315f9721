package unnamed;

import java.util.List;

/**
 * Small lambdas of the game screens, one class, kind picks the body:
 * <ul>
 * <li>10 (onTap, CageState): the cage sudoku's square tap: the state with that square selected
 * (CageState.withCellRemoved is the game's selection move) goes to onTap when it differs</li>
 * <li>12 (CageState, groups): whether a digit is used up (its pad key is dimmed): every one of the
 * 27 units (rows, columns, boxes: the groups' head, Cells.sharedCells) holds it</li>
 * </ul>
 * <li>25 (rows, colours): Hexwords' card picture (GUESS: no file shows it): rows of hexes, as many in each
 * row as rows holds, in the tile colour with the outline colour round them, one in the traced colour</li>
 * <li>26 (offset state, brush): LevelHeaderContent's ground (GUESS: no file shows it): the page's hero brush drawn
 * under the header, shifted by the header's place in the root (the offset state) so it meets the page's own</li>
 * </ul>
 * Other kinds are built by screens whose bodies stand in no file (TaggedLambda 1, GridCellsContent 28, BringIntoViewElement 4):
 * they are not written and fail loudly.
 */
public final class LambdaDispatcher implements qn0, Callback1, SuspendFunction1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public LambdaDispatcher(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object i(Object p1) {
        switch (this.kind) {
            case 10: {
                qn0 onTap = (qn0) this.first;
                CageState state = (CageState) this.second;
                CageState selected = state.withCellRemoved(((Number) p1).intValue());
                if (!selected.equals(state)) {
                    onTap.i(selected);
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                CageState state = (CageState) this.first;
                List groups = (List) this.second;
                int digit = ((Number) p1).intValue();
                List values = state.board.values;
                int units = Math.min(Cells.sharedCells.size(), groups.size());
                for (int g = 0; g < units; g++) {
                    boolean holds = false;
                    for (int cell : (int[]) groups.get(g)) {
                        if (((Number) values.get(cell)).intValue() == digit) {
                            holds = true;
                            break;
                        }
                    }
                    if (!holds) {
                        return Boolean.FALSE;
                    }
                }
                return Boolean.valueOf(units > 0);
            }
            case 25: {
                List rows = (List) this.first;
                RepeatSpec colours = (RepeatSpec) this.second;
                DrawScope draw = (DrawScope) p1;
                float width = DrawScope.xOf(draw.getSize());
                float height = DrawScope.yOf(draw.getSize());
                int widest = 1;
                for (Object n : rows) {
                    widest = Math.max(widest, ((Number) n).intValue());
                }
                // Pointy-top hexes of radius r: sqrt(3) r wide, rows 1.5 r apart.
                float r = Math.min(width / (widest * 1.7320508f), height / (0.5f + 1.5f * rows.size()));
                float top = (height - r * (0.5f + 1.5f * rows.size())) / 2.0f + r;
                long tile = ((GradientBrush) colours.baseSpec).startColor;
                long traced = ((GradientBrush) colours.mode).startColor;
                for (int row = 0; row < rows.size(); row++) {
                    int count = ((Number) rows.get(row)).intValue();
                    float left = (width - count * 1.7320508f * r) / 2.0f + 0.8660254f * r;
                    for (int k = 0; k < count; k++) {
                        long center = DrawScope.pack(left + k * 1.7320508f * r, top + row * 1.5f * r);
                        boolean isTraced = row == 1 && k == 1;
                        DrawScope.drawFill(draw, HexwordsPuzzle.hexagonOutline(0.92f * r, center), isTraced ? traced : tile, 1.0f, null, 0);
                        DrawScope.drawPath(draw, HexwordsPuzzle.hexagonOutline(0.92f * r, center), colours.period, 1.0f,
                                new StrokeStyle(r * 0.05f, 0.0f, 0, 0, (Object) null, 30), 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                DrawScope draw = (DrawScope) p1;
                long at = ((Offset) ((MutableState) this.first).getValue()).packed;
                draw.nativeCanvas.save();
                draw.nativeCanvas.translate(-DrawScope.xOf(at), -DrawScope.yOf(at));
                DrawScope.drawRoundRectBrush(draw, this.second, at, draw.getSize(), 0L, 1.0f, null, 0);
                draw.nativeCanvas.restore();
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("LambdaDispatcher: no body for kind " + this.kind);
        }
    }
}
