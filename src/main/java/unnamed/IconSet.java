package unnamed;

public class IconSet {
    private static VectorImage icon;

    /**
     * The icon beside a preview's label in the puzzle list that is reordered by press and hold.
     * GUESS: Icons.Filled.DragHandle (two bars), built as GameIcons builds its icons.
     */
    public static VectorImage icon(){
        if (icon == null) {
            VectorIconBuilder builder = new VectorIconBuilder("Filled.DragHandle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            VectorIconBuilder.addPath(builder, GameIcons.parse("M20,9H4v2h16V9zM4,15h16v-2H4V15z"), new SolidBrush(ColorValue.BLACK));
            icon = builder.build();
        }
        return icon;
    }
}
