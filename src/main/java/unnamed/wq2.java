package unnamed;

/** A rounded-corner shape (see CornerShape); CornerFull rounds fully (50% corners). */
public class wq2 extends RoundedShape {
    public static final wq2 CornerFull = new wq2(50.0f, true);

    public wq2(float corner, boolean percent) {
        super(corner, corner, corner, corner, percent);
    }
}
