package unnamed;

/** The chess board's sizes in dp (MateBoardContent): c the status line's height (two lines), d the gap above it. */
public final class wn {
    public static final wn a = new wn();
    public static final float c = 44.0f;
    public static final float d = 8.0f;

    private wn() {
    }
}
