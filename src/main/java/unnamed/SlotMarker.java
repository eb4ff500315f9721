package unnamed;

/**
 * The composer's marker objects under another name (wi1, the base of EmptyMarker, implements it).
 */
public interface SlotMarker {
    /** The empty-slot marker: what rememberedValue() gives for a new slot. */
    SlotMarker EMPTY = EmptyMarker.INSTANCE;
}
