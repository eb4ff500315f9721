/*
 * Holds Runnables in a lock-free queue made of a chain of QueueSegment objects, with _cur$volatile
 * pointing at the segment in use and read or swapped through Unsafe at currentOffset. addLast,
 * removeFirst and close follow one pattern: ask the current segment to act, and when it reports it
 * can no longer serve, move the pointer to segment.next() and retry. size reads only the current
 * segment's packed state word.
 */
package unnamed;

import sun.misc.Unsafe;

public class ConcurrentQueue {
    public static final long currentOffset;
    private volatile Object _cur$volatile = new QueueSegment(8, false);

    public ConcurrentQueue() {
    }

    public final boolean addLast(Runnable runnable) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            QueueSegment segment = (QueueSegment) unsafe.getObjectVolatile(this, currentOffset);
            int result = segment.addLast(runnable);
            // Segment code 0 means added, 2 means refused (false), and 1 means this segment is
            // spent so the pointer must advance; any other code simply retries.
            if (result == 0) {
                return true;
            } else if (result != 1) {
                if (result == 2) {
                    return false;
                }
            } else {
                QueueSegment next = segment.next();
                Unsafe casUnsafe;
                do {
                    // The CAS repeats only while the field still holds the old segment; once
                    // another thread has moved it, the loop stops and the outer loop rereads the
                    // pointer.
                    casUnsafe = UnsafeAccess.UNSAFE;
                } while (!casUnsafe.compareAndSwapObject(this, currentOffset, segment, next) && casUnsafe.getObjectVolatile(this, currentOffset) == segment);
            }
        }
    }

    public final void close() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            QueueSegment segment = (QueueSegment) unsafe.getObjectVolatile(this, currentOffset);
            if (segment.close()) {
                return;
            }
            QueueSegment next = segment.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, currentOffset, segment, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, currentOffset) == segment) {
            }
        }
    }

    // Head and tail indices are packed into one state word of the current segment.
    public final int size() {
        QueueSegment segment = (QueueSegment) UnsafeAccess.UNSAFE.getObjectVolatile(this, currentOffset);
        segment.getClass();
        long longVolatile = UnsafeAccess.UNSAFE.getLongVolatile(segment, QueueSegment.STATE_OFFSET);
        // Subtracts the low 30-bit field from the 30-bit field above it and masks to 30 bits, so a
        // wrapped counter still counts right: upper 8 and lower 5 give 3, upper 1 and lower
        // 0x3ffffffe give 3.
        return ((int) ((longVolatile & 0xfffffffc0000000L) >> 30) - (int) (0x3fffffffL & longVolatile)) & 0x3fffffff;
    }

    public final Object removeFirst() {
        while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            QueueSegment segment = (QueueSegment) unsafe.getObjectVolatile(this, currentOffset);
            Object element = segment.removeFirstOrNull();
            if (element != QueueSegment.FROZEN) {
                return element;
            }
            QueueSegment next = segment.next();
            while (!UnsafeAccess.UNSAFE.compareAndSwapObject(this, currentOffset, segment, next)
                    && UnsafeAccess.UNSAFE.getObjectVolatile(this, currentOffset) == segment) {
            }
        }
    }

    static {
        try {
            // Resolved once at class load; any failure leaves as the original throwable through
            // rethrow.
            currentOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ConcurrentQueue.class.getDeclaredField("_cur$volatile"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
