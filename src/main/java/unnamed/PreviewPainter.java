package unnamed;

/**
 * The word wheel's preview picture (WordWheelGame.Preview's Canvas): a row of four letter tiles above the letter
 * wheel. The first two tiles are filled in the hue colour (a found word's start), the others faded; the wheel is a
 * disc in the tint with five letter dots in the background colour around it. In the app's own preview mode the
 * tiles keep the plain faded colour, otherwise empty tiles take the theme's tile gradient colours.
 * GUESS: the picture (no file shows it).
 */
public class PreviewPainter implements ActionFunction {
    public final boolean preview;
    public final long faded;
    public final ButtonColors colors;
    public final long hueColor;
    public final long tint;
    public final long background;

    public PreviewPainter(boolean preview, long faded, ButtonColors colors, long hueColor, long tint, long background) {
        this.preview = preview;
        this.faded = faded;
        this.colors = colors;
        this.hueColor = hueColor;
        this.tint = tint;
        this.background = background;
    }

    @Override
    public Object invoke(Object p1) {
        DrawScope scope = (DrawScope) p1;
        long size = scope.getSize();
        float width = DrawScope.xOf(size);
        float height = DrawScope.yOf(size);
        float unit = Math.min(width, height);
        float left = (width - unit) / 2.0F;
        float top = (height - unit) / 2.0F;
        float tile = unit * 0.2F;
        float gap = unit * 0.04F;
        float rowLeft = left + (unit - (4 * tile + 3 * gap)) / 2.0F;
        float rowTop = top + unit * 0.08F;
        long corner = DrawScope.pack(tile * 0.18F, tile * 0.18F);
        long emptyColor = this.preview ? this.faded : this.colors.tileGradient.startColor;
        for (int i = 0; i < 4; i++) {
            long color = i < 2 ? this.hueColor : emptyColor;
            DrawScope.drawRoundRect(scope, color, DrawScope.pack(rowLeft + i * (tile + gap), rowTop), DrawScope.pack(tile, tile),
                    corner, null, 1.0F, 0);
        }
        float radius = unit * 0.27F;
        float centerX = left + unit / 2.0F;
        float centerY = top + unit * 0.66F;
        DrawScope.drawCircle(scope, this.tint, radius, DrawScope.pack(centerX, centerY), null, 0);
        float dot = unit * 0.045F;
        for (int i = 0; i < 5; i++) {
            double angle = -Math.PI / 2.0 + i * 2.0 * Math.PI / 5.0;
            float x = centerX + (float) Math.cos(angle) * radius * 0.62F;
            float y = centerY + (float) Math.sin(angle) * radius * 0.62F;
            DrawScope.drawCircle(scope, this.background, dot, DrawScope.pack(x, y), null, 0);
        }
        return Unit.INSTANCE;
    }
}
