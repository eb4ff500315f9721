package unnamed;

/**
 * rememberSaveable under this name (see SaveableHelpers), and the spacer these files call here.
 */
public final class SaveableKit extends SaveableHelpers {
    private SaveableKit() {
    }

    public static void spacer(Composer composer, Object modifier) {
        Spacers.spacer(composer, modifier);
    }
}
