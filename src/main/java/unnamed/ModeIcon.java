/*
 * Draws the icon for a nonogram mode button inside a square centred in the draw area. Mode '#'
 * paints one filled rounded square. Any other mode draws two crossing diagonal lines.
 */
package unnamed;

/**
 * The picture on a nonogram mode button, drawn as the board draws its marks: '#' a filled rounded square, 'x' a
 * cross in the strong line colour.
 */
public final class ModeIcon implements ChangeListener {
    public final char mode;
    public final AppColors colors;

    public ModeIcon(char mode, AppColors colors) {
        this.mode = mode;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope) {
        DrawScope draw = (DrawScope) scope;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        // The smaller side sets the icon size so the icon stays square. For example, a 40 by 30
        // area gives side 30, left 5 and top 0.
        float side = Math.min(width, height);
        // An area with zero or negative size draws nothing.
        if (side <= 0.0F) {
            return kotlin.Unit.INSTANCE;
        }
        float left = (width - side) / 2.0F;
        float top = (height - side) / 2.0F;
        if (this.mode == '#') {
            // Insetting by 7% on each side leaves a square 86% as wide as side.
            float inset = side * 0.07F;
            float radius = side * 0.14F;
            DrawScope.drawRoundRect(draw, this.colors.strongLine, DrawScope.pack(left + inset, top + inset),
                    DrawScope.pack(side - 2 * inset, side - 2 * inset), DrawScope.pack(radius, radius), null, 0);
        } else {
            float inset = side * 0.2F;
            // The stroke never drops below 1.2, so small icons keep a visible line. For example,
            // side 8 gives 0.96, which is raised to 1.2.
            float stroke = Math.max(side * 0.12F, 1.2F);
            long color = Tint.withAlpha(0.8F, this.colors.strongLine);
            DrawScope.drawLine(draw, color, DrawScope.pack(left + inset, top + inset),
                    DrawScope.pack(left + side - inset, top + side - inset), stroke, 1, 0);
            DrawScope.drawLine(draw, color, DrawScope.pack(left + side - inset, top + inset),
                    DrawScope.pack(left + inset, top + side - inset), stroke, 1, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
