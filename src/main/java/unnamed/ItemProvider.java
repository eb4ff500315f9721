package unnamed;

/**
 * Declares no members of its own beyond ModifierVisitor.
 */
public interface ItemProvider extends ModifierVisitor {
}
