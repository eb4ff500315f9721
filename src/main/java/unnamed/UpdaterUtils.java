package unnamed;

/** Updater.set under the sudoku grid's name: sets a layout node property when the value changed (NodeUpdater.set). */
public final class UpdaterUtils {
    private UpdaterUtils() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }
}
