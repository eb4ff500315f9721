package unnamed;

/**
 * Dwindle's card picture (DwindlePuzzle.Preview's canvas): a 3x3 board of rounded tiles, one gone (a tile vanishes
 * when no goal word runs through it), and a swiped word's three tiles in the accent joined by a line. The plain look
 * (monochrome) draws the tiles in the theme's text colour. GUESS: no file shows this body; the values are the ones
 * Preview remembers it by (background, monochrome, tile colour, colours, accent).
 */
public final class PreviewDrawer implements Callback {
    public final long background;
    public final boolean monochrome;
    public final long tileColor;
    public final Colour colours;
    public final long accentColor;

    public PreviewDrawer(long background, boolean monochrome, long tileColor, Colour colours, long accentColor) {
        this.background = background;
        this.monochrome = monochrome;
        this.tileColor = tileColor;
        this.colours = colours;
        this.accentColor = accentColor;
    }

    @Override
    public Object invoke(Object p1) {
        DrawScope draw = (DrawScope) p1;
        float width = DrawScope.xOf(draw.getSize());
        float height = DrawScope.yOf(draw.getSize());
        float side = Math.min(width, height);
        if (side <= 0.0f) {
            return Unit.INSTANCE;
        }
        float cell = side / 3.0f;
        float left = (width - side) / 2.0f;
        float top = (height - side) / 2.0f;
        float gap = cell * 0.1f;
        long tile = this.monochrome ? this.colours.textColor : this.tileColor;
        long tileSize = DrawScope.pack(cell - 2 * gap, cell - 2 * gap);
        long corner = DrawScope.pack(cell * 0.2f, cell * 0.2f);
        int[] word = {0, 1, 4};
        for (int index = 0; index < 9; index++) {
            if (index == 8) {
                continue;
            }
            boolean swiped = index == word[0] || index == word[1] || index == word[2];
            DrawScope.drawRoundRect(draw, swiped ? this.accentColor : tile,
                    DrawScope.pack(left + index % 3 * cell + gap, top + index / 3 * cell + gap), tileSize, corner, null, 1.0f, 0);
        }
        for (int k = 1; k < word.length; k++) {
            DrawScope.drawLine(draw, this.background, center(left, top, cell, word[k - 1]), center(left, top, cell, word[k]),
                    cell * 0.12f, 1, null, 0);
        }
        return Unit.INSTANCE;
    }

    private static long center(float left, float top, float cell, int index) {
        return DrawScope.pack(left + (index % 3 + 0.5f) * cell, top + (index / 3 + 0.5f) * cell);
    }
}
