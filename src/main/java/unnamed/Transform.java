package unnamed;

/** A one-argument function the settings widgets take: an item's label, or what a choice changes. */
public interface Transform extends qn0 {
}
