package unnamed;

/**
 * Where a selection holder's selectables register (the selection registrar); SelectionHolder keeps
 * one, no member of it is used.
 */
public interface SelectionRepository {
}
