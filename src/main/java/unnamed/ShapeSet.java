package unnamed;

/**
 * Four size slots held as factories. DEFAULT fills them with LevelFactory2 variants 5 to 8, from
 * small to extra large.
 */
public final class ShapeSet {
    public static final ShapeSet DEFAULT = new ShapeSet(new LevelFactory2((byte) 5), new LevelFactory2((byte) 6), new LevelFactory2((byte) 7), new LevelFactory2((byte) 8));
    public final Function0 extraLarge;
    public final Function0 large;
    public final Function0 medium;
    public final Function0 small;

    /**
     * Parameters run from small to extraLarge, which is the reverse of the field declaration
     * order.
     */
    public ShapeSet(Function0 small, Function0 medium, Function0 large, Function0 extraLarge) {
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
    }
}
