package unnamed;

/**
 * Mode 0 returns grid.cells at the given index; any other mode tells whether the index is absent
 * from cells.
 */
public final class ListLookupFunction implements qn0 {
    public final byte mode;
    public final MosaicState grid;

    public ListLookupFunction(MosaicState gridLayout2, byte b) {
        this.mode = b;
        this.grid = gridLayout2;
    }

    @Override
    public final Object i(Object obj) {
        Integer index = (Integer) obj;
        switch (this.mode) {
            case 0:
                return Integer.valueOf(((Number) this.grid.cells.get(index.intValue())).intValue());
            default:
                return Boolean.valueOf(!this.grid.cells.contains(index));
        }
    }
}
