package unnamed;

/**
 * The face of one Tally toolbar button (TallyPuzzle hands it to the toolbar as its ComposableSlot; the toolbar calls
 * it with each mark): a small sample tile showing how that mark looks on the board, the kept tile's gradient for
 * 'o' and the removed tile for 'x' in the vivid style (tileStyle), the plain cell colours in the plain style, ringed
 * when it is the current mark. Only kind 1 is built. GUESS: no file gives this body.
 */
public final class ModeButtons implements ComposableSlot {
    public final boolean plain;
    public final BoardColors tileStyle;
    public final ColorSet colors;
    public final StateBox currentKey;
    public final byte kind;

    public ModeButtons(boolean plain, BoardColors tileStyle, ColorSet colors, StateBox currentKey, byte kind) {
        this.plain = plain;
        this.tileStyle = tileStyle;
        this.colors = colors;
        this.currentKey = currentKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        char mark = ((Character) value).charValue();
        Composer c = (Composer) composer;
        boolean selected = mark == ((Character) this.currentKey.getValue()).charValue();
        BoardColors style = this.plain ? null : this.tileStyle;
        long textColor = this.colors.textColor;
        long fill;
        if (style != null) {
            fill = mark == 'o' ? style.keptStyle.startColor : style.removedTileColor;
        } else {
            fill = mark == 'o' ? ColorUtils.withAlpha(0.3F, this.colors.highlightBase) : this.colors.strikeColor;
        }
        long ringColor = selected ? textColor : ColorUtils.withAlpha(0.25F, textColor);
        float ringWidth = selected ? 2.0F : 1.0F;
        kotlin.jvm.functions.Function1<Object, Object> draw = drawScope -> {
            DrawScope canvas = (DrawScope) drawScope;
            long size = canvas.getSize();
            float side = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
            float radius = 0.2F * side;
            long box = pack(side, side);
            long corner = pack(radius, radius);
            BoardCanvas.fillRoundRect(canvas, fill, 0L, box, corner, null, 0.0F, 240);
            BoardCanvas.fillRoundRect(canvas, ringColor, 0L, box, corner,
                    new StrokeStyle(ringWidth * side / 24.0F, 0.0F, 0, 0, null, 30), 0.0F, 240);
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(SizeModifiers.size(BaseModifier.INSTANCE, 24.0F), draw, c, 0);
        return Unit.INSTANCE;
    }

    private static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }
}
