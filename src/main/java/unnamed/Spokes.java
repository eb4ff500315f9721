package unnamed;

import java.util.List;

/**
 * The signs over the Inequality card's 3x3 sample (DrawLambda kind 1, over PuzzlePreviewLambda kind 7's squares, which
 * hands it the square's size; the 3 it passes is the board's width). GUESS (no body stands in any file): three signs
 * that hold for TileStyles' digits, one beside the selected square 8.
 */
public class Spokes {
    public static final List<Spoke> SPOKES = ListUtils2.listOf(new Object[]{new Spoke(1, 0), new Spoke(6, 3), new Spoke(8, 7)});
    /** The colour used when the drawing is given a colour set (GUESS: opaque black). */
    public static final long DEFAULT_CENTER = FloatMath.color(0xFF000000L);

    /**
     * Draws spoke's sign midway between its two squares of a board columns wide with squares of cell px: a chevron
     * whose tip points at the smaller square, lines strokeWidth wide.
     */
    public static void drawSpoke(DrawScope scope, int columns, Spoke spoke, float cell, long color, float strokeWidth) {
        float sx = (spoke.smaller % columns + 0.5F) * cell;
        float sy = (spoke.smaller / columns + 0.5F) * cell;
        float lx = (spoke.larger % columns + 0.5F) * cell;
        float ly = (spoke.larger / columns + 0.5F) * cell;
        float dx = Math.signum(sx - lx);
        float dy = Math.signum(sy - ly);
        float arm = 0.12F * cell;
        float mx = (sx + lx) / 2.0F;
        float my = (sy + ly) / 2.0F;
        long tip = DrawScope.pack(mx + dx * arm, my + dy * arm);
        DrawScope.drawLine(scope, color, DrawScope.pack(mx - dx * arm - dy * arm, my - dy * arm - dx * arm), tip, strokeWidth, 1, null, 480);
        DrawScope.drawLine(scope, color, DrawScope.pack(mx - dx * arm + dy * arm, my - dy * arm + dx * arm), tip, strokeWidth, 1, null, 480);
    }
}
