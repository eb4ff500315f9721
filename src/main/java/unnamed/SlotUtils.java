package unnamed;

/** The empty-slot marker under another holder name: EMPTY is what rememberedValue() gives for a new slot. */
public final class SlotUtils {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    private SlotUtils() {
    }
}
