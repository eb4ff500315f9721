package unnamed;

/** The chess board's sizes in dp (MateBoardContent): c the status line's height (two lines), d the gap above it. */
public final class ChessBoardSizes {
    public static final ChessBoardSizes a = new ChessBoardSizes();
    public static final float c = 44.0f;
    public static final float d = 8.0f;

    private ChessBoardSizes() {
    }
}
