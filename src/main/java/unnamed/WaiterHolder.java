/*
 * Wraps one SuspendedWaiter in an immutable holder whose toString prints it as WaiterEB(...).
 */
package unnamed;

public final class WaiterHolder {
    public final SuspendedWaiter waiter;

    public WaiterHolder(SuspendedWaiter waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
