package unnamed;

/**
 * A flatbuffer table view (emoji metadata entry, see xl1 for h/e/f/g). The static a is the
 * platform scroll friction (fling decay).
 */
public class an1 extends xl1 {
    public static final float a = android.view.ViewConfiguration.getScrollFriction();

    /** Offset of field vtableOffset in the table, 0 when the table lacks it. */
    public int offset(int vtableOffset) {
        return a(vtableOffset);
    }
}
