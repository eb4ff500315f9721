package unnamed;

/** Board overlays (the Mambo board body, MamboBoardContent). */
public final class Overlays {
    private Overlays() {
    }

    /**
     * modifier with a frame of color round the selected cell of a columns x rows grid filling the scope; modifier
     * itself when nothing is selected. GUESS: no file gives the body.
     */
    public static Modifier4 selectionOverlay(Object modifier, Integer selected, int columns, int rows, long color) {
        if (selected == null || columns <= 0 || rows <= 0) {
            return ModifierOps.then(modifier, NoOpModifier.INSTANCE);
        }
        int cell = selected;
        return ModifierOps.drawBehind(modifier, new qn0() {
            @Override
            public Object i(Object p1) {
                DrawScope draw = (DrawScope) p1;
                float width = DrawScope.xOf(draw.getSize()) / columns;
                float height = DrawScope.yOf(draw.getSize()) / rows;
                float x = (cell % columns) * width;
                float y = (cell / columns) * height;
                float line = Math.max(2.0f, width * 0.06f);
                DrawScope.drawRect(draw, color, DrawScope.pack(x, y), DrawScope.pack(width, line), null, 0);
                DrawScope.drawRect(draw, color, DrawScope.pack(x, y + height - line), DrawScope.pack(width, line), null, 0);
                DrawScope.drawRect(draw, color, DrawScope.pack(x, y), DrawScope.pack(line, height), null, 0);
                DrawScope.drawRect(draw, color, DrawScope.pack(x + width - line, y), DrawScope.pack(line, height), null, 0);
                return Unit.INSTANCE;
            }
        });
    }
}
