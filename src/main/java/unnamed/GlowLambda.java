package unnamed;

/**
 * The word game's hint glow behind a key or tile (LexiconGame.Key / DrawTile, kind 1): a rounded halo in the glow
 * colour reaching a little past the item, full for a primary mark and half for a secondary one, at the pulse's
 * alpha. A guess at the look: no file draws it.
 */
public final class GlowLambda implements o40 {
    public final AxisFlags mark;
    public final long glowColor;
    public final AlphaSource alpha;
    public final byte kind;

    public GlowLambda(AxisFlags mark, long glowColor, AlphaSource alpha, byte kind) {
        this.mark = mark;
        this.glowColor = glowColor;
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object h(Object receiver) {
        if (kind != 1) {
            throw new IllegalStateException("GlowLambda: no body for kind " + kind);
        }
        DrawScope scope = (DrawScope) receiver;
        float pulse = ((Number) alpha.getValue()).floatValue();
        long size = scope.getSize();
        float spread = scope.toPx(3.0F);
        // the items are clipped to 6 dp corners; the halo keeps that shape, grown by the spread
        float radius = scope.toPx(6.0F) + spread;
        long topLeft = pack(-spread, -spread);
        long haloSize = pack(DrawScope.xOf(size) + 2.0F * spread, DrawScope.yOf(size) + 2.0F * spread);
        float strength = mark.primary ? 1.0F : mark.secondary ? 0.5F : 0.0F;
        scope.drawRoundRect(glowColor, topLeft, haloSize, pack(radius, radius), null, strength * pulse);
        return kotlin.Unit.INSTANCE;
    }

    private static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
