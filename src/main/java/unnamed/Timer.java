/*
 * Pairs a DragScroller with an optional value supplier and a callback; stop() stops the scroller,
 * and isAllowed() asks ScrollPolicy about the supplied value.
 */
package unnamed;

public final class Timer {
    public final ValueSupplier supplier;
    public final DragScroller scroller;
    public final LazyValue callback;
    public long elapsed;

    public Timer(ValueSupplier valueSupplier, DragScroller dragScroller, LazyValue lazyValue) {
        this.supplier = valueSupplier;
        this.scroller = dragScroller;
        this.callback = lazyValue;
        this.elapsed = 0L;
    }

    public final void stop() {
        this.scroller.stop();
    }

    public final boolean isAllowed() {
        ValueSupplier valueSupplier = this.supplier;
        // With no supplier there is nothing to check, so the answer is true.
        if (valueSupplier == null) {
            return true;
        }
        // The supplier must return a Number; it is narrowed to long before ScrollPolicy.allows
        // sees it.
        long value = ((Number) valueSupplier.get()).longValue();
        return ScrollPolicy.allows(this.scroller, value);
    }
}
