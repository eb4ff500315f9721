/*
 * List segment node whose single packed counter decides removal: the node reads as removed when
 * the value equals getCapacity() while a parent exists. With a capacity under 65536, that means
 * zero pointers and every slot cleaned.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class PointerCountedNode extends ListSegment implements Releasable {
    public static final AtomicIntegerFieldUpdater POINTER_UPDATER = AtomicIntegerFieldUpdater.newUpdater(PointerCountedNode.class,
            "cleanedAndPointers$volatile");
    /**
     * Field offset used by the volatile read in isRemoved and by the compare-and-swap loop in
     * tryAddPointer.
     */
    public static final long POINTERS_OFFSET;
    public final long key;
    // Upper bits count pointers (steps of 65536), lower bits count cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            POINTERS_OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(PointerCountedNode.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public PointerCountedNode(long j, PointerCountedNode pointerCountedNode, int i) {
        super(pointerCountedNode);
        this.key = j;
        // The node starts with i pointers and no cleaned slots.
        this.cleanedAndPointers$volatile = i << 16;
    }

    @Override
    public final boolean isRemoved() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, POINTERS_OFFSET) == getCapacity() && getParent() != null;
    }

    public final boolean releasePointer() {
        // Drops one pointer and returns true if that leaves the node removed; e.g. capacity 32,
        // one pointer and 32 cleaned gives 65568 - 65536 = 32.
        return POINTER_UPDATER.addAndGet(this, -65536) == getCapacity() && getParent() != null;
    }

    public final void addPointer() {
        // This adds one to the low, cleaned count rather than the pointer count; reaching capacity
        // calls onRelease.
        if (POINTER_UPDATER.incrementAndGet(this) == getCapacity()) {
            onRelease();
        }
    }

    public final boolean tryAddPointer() {
        Unsafe unsafe;
        long j;
        int intVolatile;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            j = POINTERS_OFFSET;
            intVolatile = unsafe.getIntVolatile(this, j);
            // A removed node cannot gain a pointer. Otherwise the swap retries until the added
            // pointer lands on an unchanged value.
            if (intVolatile == getCapacity() && getParent() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, j, intVolatile, intVolatile + 65536));
        return true;
    }

    public abstract int getCapacity();

    public abstract void visitChild(int i, CoroutineContext targetOwner);

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
