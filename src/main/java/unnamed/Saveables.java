package unnamed;

/**
 * rememberSaveable under this name (see SaveableHelpers), and the spacer these files call here.
 */
public final class Saveables extends SaveableHelpers {
    private Saveables() {
    }

    public static void Spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
