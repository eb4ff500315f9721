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
    /** The solve feedback (MoveJobCoroutine runs it on a win): the confirm slot, as Haptics.perform. */
    public final Function0 callback;

    /**
     * Parameters run from small to extraLarge, which is the reverse of the field declaration
     * order.
     */
    public ShapeSet(Function0 small, Function0 medium, Function0 large, Function0 extraLarge) {
        this.small = small;
        this.medium = medium;
        this.large = large;
        this.extraLarge = extraLarge;
        this.callback = medium;
    }

    private static Haptics lastHaptics;
    private static ShapeSet lastSet;

    /**
     * The app's Haptics (LocalFlags.haptics) as the game screen's four feedback slots, in the same
     * order: tap, confirm, reject, long press (null or NONE gives DEFAULT). The last set is kept, so
     * the same Haptics gives the same set on each recomposition. GUESS (utils2-w13).
     */
    public static synchronized ShapeSet of(Haptics haptics) {
        if (haptics == null || haptics == Haptics.NONE) {
            return DEFAULT;
        }
        if (haptics != lastHaptics) {
            lastSet = new ShapeSet(new Slot(haptics, 0), new Slot(haptics, 1), new Slot(haptics, 2), new Slot(haptics, 3));
            lastHaptics = haptics;
        }
        return lastSet;
    }

    /** One slot of of(): runs the Haptics effect of its index. */
    private static final class Slot implements Function0 {
        private final Haptics haptics;
        private final int index;

        Slot(Haptics haptics, int index) {
            this.haptics = haptics;
            this.index = index;
        }

        @Override
        public Object invoke() {
            if (index == 0) {
                haptics.tap();
            } else if (index == 1) {
                haptics.confirm();
            } else if (index == 2) {
                haptics.reject();
            } else {
                haptics.longPress();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
