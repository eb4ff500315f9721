/*
 * Callback that calls ScrollSession.scrollBy on the given session for the captured target, passing
 * 0 and the negated amount, and returns Unit.
 */
package unnamed;

public final class ScrollCommand extends ByteTagBase implements ChangeListener {
    public final int amount;
    public final ScrollTarget target;

    public ScrollCommand(ScrollTarget target, int amount) {
        super(1);
        this.target = target;
        this.amount = amount;
    }

    @Override
    public final Object invoke(Object obj) {
        ScrollSession scrollSession = (ScrollSession) obj;
        ScrollSession.scrollBy(scrollSession, this.target, 0, -this.amount);
        return Unit.INSTANCE;
    }
}
