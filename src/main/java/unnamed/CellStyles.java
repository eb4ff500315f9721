package unnamed;

/** Per-item highlight styles. */
public final class CellStyles {
    private CellStyles() {
    }

    /** The highlight (strong and soft items) as the item at index sees it. */
    public static CellStyle styleFor(CellSelection selection, int index, boolean enabled) {
        return selection == null ? new CellStyle(null, null, index, false)
                : new CellStyle(selection.strong, selection.soft, index, enabled);
    }
}
