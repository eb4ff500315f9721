package unnamed;

import java.util.List;

/**
 * Draws a mambo board over the whole scope: squares, givens shaded, the hint's or walkthrough's squares washed in the
 * sun colour (its strong squares darker than its others), suns and moons (ringed red where three or more alike sit
 * in a row, as the walkthrough shows them), = and x signs.
 */
public final class SunMoonBoardDraw implements qn0 {
    private static final long LINE = Colors.of(0xFF9E9E9EL);
    private static final long GIVEN = Colors.of(0x1F000000L);
    private static final long MOON = Colors.of(0xFF5B6C8FL);
    private static final long SIGN = Colors.of(0xFF424242L);
    private static final long CLASH = Colors.of(0xFFD32F2FL);

    public final PieceBoard board;
    public final long sunColor;
    public final BoardHighlight glow;

    public SunMoonBoardDraw(PieceBoard board, long sunColor) {
        this(board, sunColor, BoardHighlight.EMPTY);
    }

    public SunMoonBoardDraw(PieceBoard board, long sunColor, BoardHighlight glow) {
        this.board = board;
        this.sunColor = sunColor;
        this.glow = glow;
    }

    @Override
    public final Object i(Object p1) {
        DrawScope draw = (DrawScope) p1;
        int size = board.size;
        float side = Math.min(DrawScope.xOf(draw.getSize()), DrawScope.yOf(draw.getSize()));
        if (size <= 0 || side <= 0.0f) {
            return Unit.INSTANCE;
        }
        float cell = side / size;
        for (int index = 0; index < size * size; index++) {
            float x = (index % size) * cell;
            float y = (index / size) * cell;
            if (Boolean.TRUE.equals(board.givens.get(index))) {
                DrawScope.drawRect(draw, GIVEN, DrawScope.pack(x, y), DrawScope.pack(cell, cell), null, 0);
            }
            if (glow.strong.contains(index) || glow.soft.contains(index)) {
                DrawScope.drawRect(draw, Colors.withAlpha(glow.strong.contains(index) ? 0.45f : 0.2f, sunColor),
                        DrawScope.pack(x, y), DrawScope.pack(cell, cell), null, 0);
            }
            PieceType piece = (PieceType) board.cells.get(index);
            if (piece == PieceType.SUN) {
                SunMoonPuzzle.drawSunAt(draw, sunColor, x + cell / 2.0f, y + cell / 2.0f, cell);
            } else if (piece == PieceType.MOON) {
                SunMoonPuzzle.drawMoonAt(draw, MOON, x + cell / 2.0f, y + cell / 2.0f, cell);
            }
        }
        java.util.Set clashes = runsOfThree(board);
        for (Object clash : clashes) {
            int index = ((Number) clash).intValue();
            DrawScope.drawCircle(draw, CLASH, cell * 0.42f, DrawScope.pack((index % size + 0.5f) * cell, (index / size + 0.5f) * cell),
                    new Stroke(cell * 0.06f, 0.0f, 0, 0, null, 30), 0);
        }
        for (int k = 0; k <= size; k++) {
            DrawScope.drawLine(draw, LINE, DrawScope.pack(k * cell, 0.0f), DrawScope.pack(k * cell, side), 1.0f, 0, null, 0);
            DrawScope.drawLine(draw, LINE, DrawScope.pack(0.0f, k * cell), DrawScope.pack(side, k * cell), 1.0f, 0, null, 0);
        }
        float arm = cell * 0.1f;
        for (Object item : (List) board.links) {
            Link link = (Link) item;
            float x = (link.fromIndex % size + link.toIndex % size + 1) * cell / 2.0f;
            float y = (link.fromIndex / size + link.toIndex / size + 1) * cell / 2.0f;
            if (link.same) {
                DrawScope.drawLine(draw, SIGN, DrawScope.pack(x - arm, y - arm / 2), DrawScope.pack(x + arm, y - arm / 2), 2.0f, 0, null, 0);
                DrawScope.drawLine(draw, SIGN, DrawScope.pack(x - arm, y + arm / 2), DrawScope.pack(x + arm, y + arm / 2), 2.0f, 0, null, 0);
            } else {
                DrawScope.drawLine(draw, SIGN, DrawScope.pack(x - arm, y - arm), DrawScope.pack(x + arm, y + arm), 2.0f, 0, null, 0);
                DrawScope.drawLine(draw, SIGN, DrawScope.pack(x - arm, y + arm), DrawScope.pack(x + arm, y - arm), 2.0f, 0, null, 0);
            }
        }
        return Unit.INSTANCE;
    }

    /** The squares of every run of three or more alike symbols along a row or a column. */
    static java.util.Set runsOfThree(PieceBoard board) {
        int size = board.size;
        java.util.Set clashes = new java.util.LinkedHashSet();
        for (int line = 0; line < size; line++) {
            for (int across = 0; across < 2; across++) {
                for (int k = 0; k + 2 < size; k++) {
                    int a = across == 0 ? line * size + k : k * size + line;
                    int step = across == 0 ? 1 : size;
                    Object piece = board.cells.get(a);
                    if (piece != PieceType.NONE && piece == board.cells.get(a + step) && piece == board.cells.get(a + 2 * step)) {
                        clashes.add(a);
                        clashes.add(a + step);
                        clashes.add(a + 2 * step);
                    }
                }
            }
        }
        return clashes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SunMoonBoardDraw && ((SunMoonBoardDraw) other).board.equals(board)
                && ((SunMoonBoardDraw) other).sunColor == sunColor && ((SunMoonBoardDraw) other).glow.equals(glow);
    }

    @Override
    public int hashCode() {
        return board.hashCode();
    }
}
