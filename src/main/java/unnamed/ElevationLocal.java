package unnamed;

/**
 * The absolute tonal elevation of the surfaces around (0 dp where no surface provides one).
 */
public final class ElevationLocal {
    public static final LocalKey LOCAL = new LocalKey("LocalAbsoluteTonalElevation",
            (kotlin.jvm.functions.Function0<Object>) () -> new DpValue(0.0F));

    private ElevationLocal() {
    }
}
