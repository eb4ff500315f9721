package unnamed;

/** The empty-slot marker under another holder name: EMPTY is what rememberedValue() gives for a new slot. */
public final class Slots {
    public static final SlotMarker EMPTY = EmptyMarker.INSTANCE;

    private Slots() {
    }
}
