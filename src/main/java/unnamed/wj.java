package unnamed;

/**
 * The colour scheme under its other short name. Built from four colours it is a button's colour
 * set: container, content, disabled container, disabled content (a, b, c, d).
 */
public class wj extends bt {
    public wj(long[] colors) {
        super(colors);
    }

    public wj(long container, long content, long disabledContainer, long disabledContent) {
        super(new long[]{container, content, disabledContainer, disabledContent});
    }
}
