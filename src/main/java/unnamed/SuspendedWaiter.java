package unnamed;

/**
 * A waiter parked until it is resumed (WaiterHolder wraps one).
 */
public interface SuspendedWaiter {
}
