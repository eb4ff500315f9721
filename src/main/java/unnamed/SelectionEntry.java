package unnamed;

/**
 * The entry a settings list item shows as selected (ItemContentLambda's entry, handed on to its body; TaggedAction
 * kind 23 passes it to the change callback). No member of it is read in the sources.
 */
public interface SelectionEntry {
}
