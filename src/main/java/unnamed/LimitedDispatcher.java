/*
 * Runs blocks on a base dispatcher while holding at most parallelism worker slots. Each dispatch
 * enqueues the block. If a slot can be taken under the lock, it removes the queue head and sends
 * it, wrapped in a Worker, to the base dispatcher. takeNextTask gives the slot back when the queue
 * is empty. Lock-guarded updates and lock-free volatile reads share the running count. Delay
 * requests bypass the queue and go to fallback.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

public final class LimitedDispatcher extends Dispatcher implements DelaySupport {
    
    /**
     * The updater and the raw offset address the same volatile counter: the updater does
     * increments and decrements, and the offset serves volatile reads through UnsafeAccess.
     */
    public static final AtomicIntegerFieldUpdater RUNNING_WORKERS_UPDATER;
    public static final long RUNNING_WORKERS_OFFSET;
    private volatile int runningWorkers$volatile;
    
    public final ConcurrentLinkedQueue queue;
    /**
     * Guards every change to the running count together with the queue-empty check, so releasing
     * and acquiring slots do not interleave.
     */
    public final Object lock;
    public final int parallelism;
    public final CoroutineDispatcher dispatcher;
    public final DelaySupport fallback;

    static {
        RUNNING_WORKERS_UPDATER = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");
        try {
            Class targetClass = LimitedDispatcher.class;
            Field field = targetClass.getDeclaredField("runningWorkers$volatile");
            long offset = UnsafeAccess.UNSAFE.objectFieldOffset(field);
            RUNNING_WORKERS_OFFSET = offset;
        } catch (Throwable e) {
            // A static initializer cannot declare checked exceptions, so the reflection failure is
            // rethrown unchecked.
            throw sneakyThrow(e);
        }
    }

    public LimitedDispatcher(CoroutineDispatcher baseDispatcher, int parallelism) {
        this.dispatcher = baseDispatcher;
        this.parallelism = parallelism;
        
        CoroutineDispatcher baseDispatcherLocal = this.dispatcher;
        boolean base = baseDispatcherLocal instanceof DelaySupport;
        // Delay calls go to the base dispatcher if it supports them, and to DelaySupport.DEFAULT otherwise.
        DelaySupport fallback = base ? (DelaySupport) baseDispatcherLocal : null;
        
        if (fallback == null) {
            fallback = DelaySupport.DEFAULT;
        }
        
        this.fallback = fallback;
        this.queue = new ConcurrentLinkedQueue();
        this.lock = new Object();
    }

    @Override
    public final void scheduleResume(long timeMillis, CancellableContinuation continuation) {
        this.fallback.scheduleResume(timeMillis, continuation);
    }

    @Override
    public final DisposeHandle runAfterDelay(long timeMillis, Runnable block, CoroutineContext context) {
        return this.fallback.runAfterDelay(timeMillis, block, context);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        // The block is enqueued before capacity is checked, so a block that finds no free slot
        // stays queued for takeNextTask.
        this.queue.add(block);

        // This unlocked read is only a quick filter; tryAcquireWorker checks the limit again under
        // the lock.
        int runningWorkers = UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET);
        
        if (runningWorkers < this.parallelism) {
            boolean workerAvailable = tryAcquireWorker();
            
            if (workerAvailable) {
                // The worker starts with the queue head, which may be an older block than the one
                // just added.
                Runnable task = takeNextTask();
                
                // Null means the queue emptied and takeNextTask has already released the slot just
                // taken, so nothing is dispatched.
                if (task != null) {
                    Worker worker = new Worker(this, task);
                    this.dispatcher.dispatch(this, worker);
                }
            }
        }
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        this.queue.add(block);

        int runningWorkers = UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET);
        
        if (runningWorkers < this.parallelism) {
            boolean workerAvailable = tryAcquireWorker();
            
            if (workerAvailable) {
                Runnable task = takeNextTask();
                
                if (task != null) {
                    Worker worker = new Worker(this, task);
                    // Same as dispatch, except that the Worker is sent through the base
                    // dispatcher's dispatchYield.
                    this.dispatcher.dispatchYield(this, worker);
                }
            }
        }
    }

    public final Runnable takeNextTask() {
        while (true) {
            Object obj = this.queue.poll();
            Runnable task = (Runnable) obj;
            
            if (task != null) {
                return task;
            }

            // Release the worker slot, but take it back if a task arrived meanwhile
            Object lockObj = this.lock;
            synchronized (lockObj) {
                AtomicIntegerFieldUpdater updater = RUNNING_WORKERS_UPDATER;
                // The count is decremented before the queue is checked. A block enqueued earlier
                // is seen here, and one enqueued later finds the count below the limit in
                // dispatch.
                updater.decrementAndGet(this);

                // ConcurrentLinkedQueue.size traverses the queue; only zero versus nonzero matters
                // here.
                int queueSize = this.queue.size();
                if (queueSize == 0) {
                    return null;
                }

                AtomicIntegerFieldUpdater updater2 = RUNNING_WORKERS_UPDATER;
                updater2.incrementAndGet(this);
            }
        }
    }

    public final boolean tryAcquireWorker() {
        Object lockObj = this.lock;
        synchronized (lockObj) {
            int runningTasks = UnsafeAccess.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET);
            
            // With parallelism 2 and two slots held, this returns false and the caller's block
            // stays queued.
            if (runningTasks >= this.parallelism) {
                return false;
            }

            AtomicIntegerFieldUpdater updater = RUNNING_WORKERS_UPDATER;
            updater.incrementAndGet(this);
            return true;
        }
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged while callers see a
     * RuntimeException return type.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
