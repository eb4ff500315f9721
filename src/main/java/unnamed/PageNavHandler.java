package unnamed;

/**
 * The how-to-play sheet's page buttons; the step's feedback line is cleared on every move.
 * Kind 1, Back: the previous page. Kind 0, Next: the next page; past the last page a closable
 * sheet is dismissed.
 */
public final class PageNavHandler implements Lambda0 {
    public final byte kind;
    public final MutableValue feedback;
    public final PagerController pager;
    public final boolean showClose;
    public final Lambda0 onDismiss;

    public PageNavHandler(MutableValue feedback, PagerController pager, byte kind) {
        this.kind = kind;
        this.feedback = feedback;
        this.pager = pager;
        this.showClose = false;
        this.onDismiss = null;
    }

    public PageNavHandler(boolean showClose, Lambda0 onDismiss, MutableValue feedback, PagerController pager) {
        this.kind = 0;
        this.feedback = feedback;
        this.pager = pager;
        this.showClose = showClose;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke() {
        feedback.setValue(null);
        if (kind == 1) {
            pager.previous();
        } else if (!pager.next() && showClose && onDismiss != null) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
