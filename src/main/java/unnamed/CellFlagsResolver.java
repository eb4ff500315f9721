package unnamed;

/** The cell flags of a highlight (strong and soft cells) for one cell. */
public final class CellFlagsResolver {
    private CellFlagsResolver() {
    }

    public static CellFlags flagsAt(BoardHighlight selection, int cell, boolean enabled) {
        return selection == null ? new CellFlags(null, null, cell, false)
                : new CellFlags(selection.strong, selection.soft, cell, enabled);
    }
}
