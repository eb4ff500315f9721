package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class CommonHelpers {

    private CommonHelpers() {
    }


    public static int coerceIn(int a0, int a1, int a2) {
        return Math.max(a1, Math.min(a0, a2));
    }

    /** A failed kotlin.Result holding exception. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The screens' state holder, remembered at this place. */
    public static ScreenStateHolder rememberStateHolder(Composer composer) {
        Object holder = composer.rememberedValue();
        if (holder == ComposerMarkers.EMPTY) {
            holder = new ScreenStateHolder();
            composer.updateRememberedValue(holder);
        }
        return (ScreenStateHolder) holder;
    }

    public static final RectShape rectangleShape = RectShape.INSTANCE;

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
