package unnamed;

/**
 * Rulers a layout provides to its children (layoutWithRules); the layout nodes here keep none.
 */
public interface AlignmentRules {
}
