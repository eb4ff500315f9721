package unnamed;

/** The host view's autofill binding (AutofillViewBinding). */
public interface AutofillHandler {
}
