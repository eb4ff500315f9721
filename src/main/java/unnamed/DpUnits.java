package unnamed;

public final class DpUnits {

    private DpUnits() {
    }

    /** A dp value (dp are plain floats here). */
    public static float dp(float value) {
        return value;
    }
}
