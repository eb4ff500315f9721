package unnamed;

/**
 * The focus owner as a focus search sees it (StateDispatcher kind 11): c is the root focus target, where a search
 * that found nothing lands. GUESS (values2-w13): nothing builds it; the root is all its callers read.
 * LayoutMeasurer's `hl0 paragraphStyle` is another class under this name.
 */
public final class hl0 {
    public final FocusTarget c;

    public hl0(FocusTarget root) {
        this.c = root;
    }
}
