/*
 * Holds one drawing palette: a map from Tetromino to GradientBrush, plus a primary and an accent
 * colour, with every colour kept as a packed long value. DARK and LIGHT are ready-made instances.
 * Each of them fills brushes for only the I, L, T and S pieces, so its map has no entry for any
 * other key. The three button-colour fields start null and are set from outside.
 */
package unnamed;

import java.util.Map;

public final class ColorScheme {

    /**
     * DARK's accent is black at 0.7 alpha, made with Color2.copyWithAlpha, while LIGHT's accent is
     * a fixed colour; in both, the second constructor argument becomes primary.
     */
    public static final ColorScheme DARK = new ColorScheme(MapFactory.fromPairs(new Pair(Tetromino.I, new GradientBrush(FloatMath.colorFromLong(4285514495L), FloatMath.colorFromLong(4283410175L), FloatMath.colorFromLong(4279373107L), null)), new Pair(Tetromino.L, new GradientBrush(FloatMath.colorFromLong(4278223732L), FloatMath.colorFromLong(4278217310L), Color2.Black, null)), new Pair(Tetromino.T, new GradientBrush(FloatMath.colorFromLong(4285810943L), FloatMath.colorFromLong(4284100326L), Color2.Black, null)), new Pair(Tetromino.S, new GradientBrush(FloatMath.colorFromLong(4294930352L), FloatMath.colorFromLong(4294922138L), FloatMath.colorFromLong(4279373107L), null))), FloatMath.colorFromLong(4282003328L), Color2.copyWithAlpha(0.7f, Color2.Black));
    public static final ColorScheme LIGHT = new ColorScheme(MapFactory.fromPairs(new Pair(Tetromino.I, new GradientBrush(FloatMath.colorFromLong(4285514495L), FloatMath.colorFromLong(4281240575L), FloatMath.colorFromLong(4280357983L), null)), new Pair(Tetromino.L, new GradientBrush(FloatMath.colorFromLong(4278222192L), FloatMath.colorFromLong(4278215514L), Color2.Black, null)), new Pair(Tetromino.T, new GradientBrush(FloatMath.colorFromLong(4286533119L), FloatMath.colorFromLong(4284428000L), Color2.Black, null)), new Pair(Tetromino.S, new GradientBrush(FloatMath.colorFromLong(4294926248L), FloatMath.colorFromLong(4294922138L), FloatMath.colorFromLong(4280357983L), null))), FloatMath.colorFromLong(4291411952L), FloatMath.colorFromLong(4280357983L));
    public final Map colors;
    public final long accent;
    public final long primary;
    /** The text colour: the accent (ColorSchemes gives it as OnSurface). */
    public final long textColor;
    /** Button colours made from this scheme, kept once made (ComposeUtils2's buttons). */
    public ButtonColors cachedFilledButtonColors;
    public ButtonColors cachedOutlinedButtonColors;
    public ButtonColors cachedTextButtonColors;

    /**
     * The parameters come in the order map, primary, accent; j2 fills both accent and textColor,
     * and since both fields are final the two can never differ.
     */
    public ColorScheme(Map map, long j, long j2) {
        this.colors = map;
        this.primary = j;
        this.accent = j2;
        this.textColor = j2;
    }
}
