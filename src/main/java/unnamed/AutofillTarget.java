package unnamed;

/** An autofill tree node that takes autofilled values (what the search for targets picks out). */
public interface AutofillTarget extends AutofillNode {
}
