package unnamed;

/** The empty-slot marker under another holder name: EMPTY is what rememberedValue() gives for a new slot. */
public final class Slots {
    public static final SlotMarker EMPTY = EmptyMarker.INSTANCE;

    /**
     * The semantics keys' delegated-property table (Kotlin's $$delegatedProperties): OpcodeTransform kind 17 reads
     * entry 5 and uses none. GUESS: the entries stand in no file, so the slots stay unset.
     */
    public static final Slot[] delegatedProperties = new Slot[6];

    /** The source a RecipeBuilder is made from (TutorialFactory kinds 21/22, kind 0). */
    public final byte kind;

    private Slots() {
        this((byte) 0);
    }

    public Slots(byte kind) {
        this.kind = kind;
    }
}
