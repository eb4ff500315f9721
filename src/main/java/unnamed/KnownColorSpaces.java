package unnamed;

/** The named colour spaces AccessibilityCompat.toColorSpace maps to the platform's BT.2020 HLG / PQ spaces. */
public final class KnownColorSpaces {
    public static final ColorSpaceName HLG = new ColorSpaceName();
    public static final ColorSpaceName PQ = new ColorSpaceName();

    private KnownColorSpaces() {
    }
}
