package unnamed;

/**
 * Mode 0 returns grid.entries at the given index; any other mode tells whether the index is absent
 * from entries.
 */
public final class ListLookupFunction implements qn0 {
    public final byte mode;
    public final GridLayout2 grid;

    public ListLookupFunction(GridLayout2 gridLayout2, byte b) {
        this.mode = b;
        this.grid = gridLayout2;
    }

    @Override
    public final Object i(Object obj) {
        Integer index = (Integer) obj;
        switch (this.mode) {
            case 0:
                return Integer.valueOf(((Number) this.grid.entries.get(index.intValue())).intValue());
            default:
                return Boolean.valueOf(!this.grid.entries.contains(index));
        }
    }
}
