package unnamed;

/**
 * The Achievements button's icon on the Home header (PuzzlePreviewLambda kind 5): Icons.Filled.EmojiEvents (a
 * trophy) in color, the text its content description.
 */
public class TextIcon {
    private static VectorImage trophy;

    public static void draw(Object modifier, long color, String text, Object composer, int changed) {
        if (trophy == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.EmojiEvents", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            ImageVectorBuilder.addPath(builder, GameIcons.parse("M19,5h-2V3H7v2H5C3.9,5 3,5.9 3,7v1c0,2.55 1.92,4.63 4.39,4.94"
                    + "c0.63,1.5 1.98,2.63 3.61,2.96V19H7v2h10v-2h-4v-3.1c1.63,-0.33 2.98,-1.46 3.61,-2.96"
                    + "C19.08,12.63 21,10.55 21,8V7C21,5.9 20.1,5 19,5z"
                    + "M5,8V7h2v3.82C5.84,10.4 5,9.3 5,8z"
                    + "M19,8c0,1.3 -0.84,2.4 -2,2.82V7h2V8z"), new SolidBrush(ColorValue.BLACK));
            trophy = builder.build();
        }
        // The text's change bits move from its slot here (7-9) to the description's (4-6).
        VectorIcon.draw(trophy, text, modifier, color, (Composer) composer, changed >> 3 & 0x70 | 0x180, 0);
    }
}
