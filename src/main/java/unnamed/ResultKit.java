package unnamed;

import java.util.List;

/** Helpers of the results panel (ResetHelper.drawGameList and the share row). */
public final class ResultKit {
    private ResultKit() {
    }

    /**
     * The option shown as chosen in the results grid: the first one, the recommended next step (null when there are
     * none). ASSUMED: no file builds the options or marks one.
     */
    public static ResultOption selected(List options) {
        return options == null || options.isEmpty() ? null : (ResultOption) options.get(0);
    }

    /** The share icon of the share row (Filled.Share). */
    public static ImageVector shareIcon() {
        return GameIcons.shareIcon();
    }
}
