package unnamed;

/** A node of the autofill tree (the elements a search for autofill targets walks). */
public interface AutofillNode {
}
