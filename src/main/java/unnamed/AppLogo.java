package unnamed;

/**
 * The app's mark in the home header (DaybookUi.DaybookScreen draws it at 36 dp before the "Daybook" title): a
 * rounded square in the board's accent with a 2 x 2 grid of tiles in the colour on the accent, the last tile faded
 * (a day still to play). ASSUMED picture: no file shows the logo; only its size and place are given.
 */
public final class AppLogo {
    private AppLogo() {
    }

    /** Draws the logo filling modifier's size (an empty node with a draw-behind block). */
    public static void draw(Modifier4 modifier, Composer composer, int changed) {
        final BoardInfo board = (BoardInfo) composer.consume(ConfigKey.local);
        ActionRunner.spacer(composer, ThemeUtils.drawBehind(modifier, new UnaryFunction() {
            @Override
            public Object invoke(Object scope) {
                paint((DrawScope) scope, board.accent, board.onAccent);
                return Unit.INSTANCE;
            }
        }));
    }

    static void paint(DrawScope draw, long background, long tile) {
        long size = draw.getSize();
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
        float side = Math.min(width, height);
        float left = (width - side) / 2.0f;
        float top = (height - side) / 2.0f;
        float corner = side * 0.25f;
        DrawScope.drawRoundRect(draw, background, DrawScope.pack(left, top), DrawScope.pack(side, side), DrawScope.pack(corner, corner), null, 1.0f, 0);
        float pad = side * 0.22f;
        float gap = side * 0.08f;
        float cell = (side - 2.0f * pad - gap) / 2.0f;
        float cellCorner = cell * 0.25f;
        for (int i = 0; i < 4; i++) {
            float x = left + pad + (i % 2) * (cell + gap);
            float y = top + pad + (i / 2) * (cell + gap);
            DrawScope.drawRoundRect(draw, tile, DrawScope.pack(x, y), DrawScope.pack(cell, cell), DrawScope.pack(cellCorner, cellCorner), null, i == 3 ? 0.45f : 1.0f, 0);
        }
    }
}
