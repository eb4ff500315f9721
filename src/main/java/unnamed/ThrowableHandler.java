/*
 * Handler whose F reports any instance of to as handled and passes every other Throwable to B.
 */
package unnamed;

public final class ThrowableHandler extends vk2 {
    @Override
    public final boolean F(Throwable th) {
        if (th instanceof to) {
            return true;
        }
        return B(th);
    }

    public ThrowableHandler(dy continuation, ky context) {
        super(continuation, context);
    }
}
