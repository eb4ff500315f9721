package unnamed;

/** A host's autofill state: the host, the platform manager and the semantics ids reported visible. */
public final class AutofillController {
    public final OwnerView view;
    public final PlatformAutofill platformManager;
    public final IntIdSet trackedIds = new IntIdSet();

    public AutofillController(OwnerView view, PlatformAutofill platformManager) {
        this.view = view;
        this.platformManager = platformManager;
    }
}
