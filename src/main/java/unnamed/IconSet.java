package unnamed;

public class IconSet {
    private static VectorImage icon;

    /**
     * The Archive button's icon on the Home header (PuzzlePreviewLambda kind 4): Icons.Filled.History (a clock with
     * a back arrow), built as GameIcons builds its icons.
     */
    public static VectorImage icon(){
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.History", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            ImageVectorBuilder.addPath(builder, GameIcons.parse("M13,3c-4.97,0 -9,4.03 -9,9L1,12l3.89,3.89 0.07,0.14L9,12L6,12"
                    + "c0,-3.87 3.13,-7 7,-7s7,3.13 7,7 -3.13,7 -7,7c-1.93,0 -3.68,-0.79 -4.94,-2.06l-1.42,1.42"
                    + "C8.27,19.99 10.51,21 13,21c4.97,0 9,-4.03 9,-9s-4.03,-9 -9,-9z"
                    + "M12,8v5l4.28,2.54 0.72,-1.21 -3.5,-2.08L13.5,8L12,8z"), new SolidBrush(ColorValue.BLACK));
            icon = builder.build();
        }
        return icon;
    }
}
