package unnamed;

/**
 * What a hint or tutorial step is about (ItemDescriptor.source): a fill of the board (Fill) or a colour placed in a
 * slot (Placement).
 */
public interface Rule {
}
