package unnamed;

/** The marker rememberedValue() returns for a new slot, under the name these callers use. */
public final class Sentinel {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private Sentinel() {
    }
}
