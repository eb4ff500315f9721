/*
 * Paints one mambo square or one link sign into whatever DrawScope it is handed, sizing everything
 * from that scope's size so one instance fits any cell size. SunMoonPuzzle makes kind 0 for a
 * board square, with the sun colour and any hint wash already worked out, and kind 1 for a sign
 * whose size the caller's modifier sets. Fields are fixed at construction, so each redraw paints
 * the same picture.
 */
package unnamed;

/**
 * One mambo square for the card and tutorial pictures (a qn0 draw block on a DrawScope): kind 0 draws a square
 * (shaded when fixed, red-tinted when wrong) with its sun or moon; kind 1 draws a link sign filling the scope, "="
 * when same, "x" otherwise.
 */
public final class SunMoonCellDraw implements qn0 {
    private static final long LINE = Colors.of(0xFF9E9E9EL);
    private static final long GIVEN = Colors.of(0x1F000000L);
    private static final long WRONG = Colors.of(0x33E53935L);
    private static final long MOON = Colors.of(0xFF5B6C8FL);
    private static final long SIGN = Colors.of(0xFF424242L);

    /**
     * Picks the picture: 1 draws a link sign, and any other value draws a square.
     */
    public final byte kind;
    public final PieceType piece;
    /**
     * Read as "given" for a square (kind 0) and as "same" for a link sign (kind 1).
     */
    public final boolean flag;
    public final boolean wrong;
    /**
     * The colour the sun is drawn in; a moon is always drawn in MOON.
     */
    public final long sunColor;
    /** Kind 0: the hint's wash over the square (0: none). */
    public final long wash;

    /**
     * A square or sign with no hint wash; kind 1 callers pass 0 for the sun colour, which that
     * branch never reads.
     */
    public SunMoonCellDraw(byte kind, PieceType piece, boolean flag, boolean wrong, long sunColor) {
        this(kind, piece, flag, wrong, sunColor, 0L);
    }

    public SunMoonCellDraw(byte kind, PieceType piece, boolean flag, boolean wrong, long sunColor, long wash) {
        this.kind = kind;
        this.piece = piece;
        this.flag = flag;
        this.wrong = wrong;
        this.sunColor = sunColor;
        this.wash = wash;
    }

    @Override
    public final Object i(Object p1) {
        DrawScope draw = (DrawScope) p1;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        // The shorter side sizes the sign and the symbols so they stay inside a non-square scope;
        // a zero or negative size draws nothing.
        float side = Math.min(width, height);
        if (side <= 0.0f) {
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            // The arm is 30% of the side: for a side of 100 the sign spans 60 across, and the =
            // bars sit 15 above and below the centre.
            float arm = side * 0.3f;
            float cx = width / 2.0f;
            float cy = height / 2.0f;
            if (flag) {
                DrawScope.drawLine(draw, SIGN, DrawScope.pack(cx - arm, cy - arm / 2), DrawScope.pack(cx + arm, cy - arm / 2), 2.0f, 0, null, 0);
                DrawScope.drawLine(draw, SIGN, DrawScope.pack(cx - arm, cy + arm / 2), DrawScope.pack(cx + arm, cy + arm / 2), 2.0f, 0, null, 0);
            } else {
                DrawScope.drawLine(draw, SIGN, DrawScope.pack(cx - arm, cy - arm), DrawScope.pack(cx + arm, cy + arm), 2.0f, 0, null, 0);
                DrawScope.drawLine(draw, SIGN, DrawScope.pack(cx - arm, cy + arm), DrawScope.pack(cx + arm, cy - arm), 2.0f, 0, null, 0);
            }
            return Unit.INSTANCE;
        }
        // The fills stack in this order, each over the last: the given shade, then the hint wash,
        // then the wrong tint, so a wrong square keeps its red on top.
        if (flag) {
            DrawScope.drawRect(draw, GIVEN, DrawScope.pack(0.0f, 0.0f), DrawScope.pack(width, height), null, 0);
        }
        if (wash != 0L) {
            DrawScope.drawRect(draw, wash, DrawScope.pack(0.0f, 0.0f), DrawScope.pack(width, height), null, 0);
        }
        if (wrong) {
            DrawScope.drawRect(draw, WRONG, DrawScope.pack(0.0f, 0.0f), DrawScope.pack(width, height), null, 0);
        }
        // NONE, or any other piece, draws no symbol and leaves the square empty.
        if (piece == PieceType.SUN) {
            SunMoonPuzzle.drawSunAt(draw, sunColor, width / 2.0f, height / 2.0f, side);
        } else if (piece == PieceType.MOON) {
            SunMoonPuzzle.drawMoonAt(draw, MOON, width / 2.0f, height / 2.0f, side);
        }
        // The border lines come last so no fill or symbol covers them; they run along the scope's
        // own edges, so neighbouring squares' lines meet there.
        DrawScope.drawLine(draw, LINE, DrawScope.pack(0.0f, 0.0f), DrawScope.pack(width, 0.0f), 1.0f, 0, null, 0);
        DrawScope.drawLine(draw, LINE, DrawScope.pack(0.0f, height), DrawScope.pack(width, height), 1.0f, 0, null, 0);
        DrawScope.drawLine(draw, LINE, DrawScope.pack(0.0f, 0.0f), DrawScope.pack(0.0f, height), 1.0f, 0, null, 0);
        DrawScope.drawLine(draw, LINE, DrawScope.pack(width, 0.0f), DrawScope.pack(width, height), 1.0f, 0, null, 0);
        return Unit.INSTANCE;
    }
}
