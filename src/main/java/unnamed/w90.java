package unnamed;

/** The header bar's settings icon, built on first use by ResultChecks.headerBar and kept here. */
public final class w90 {
    public static j80 settingsIcon;

    private w90() {
    }
}
