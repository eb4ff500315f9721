/*
 * Delegates every dispatch call to kotlinx Dispatchers.Default, so work sent here runs on that
 * shared CPU pool. The single instance adds no behaviour of its own beyond its name.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The default dispatcher (kotlinx Dispatchers.Default), the pool for CPU work.
 */
public final class DefaultDispatcher extends Dispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    /**
     * The pool is fetched once when the instance is created.
     */
    private final CoroutineDispatcher pool = kotlinx.coroutines.Dispatchers.getDefault();

    private DefaultDispatcher() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.pool.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.pool.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        // Yields go to the pool's own yield path, not to plain dispatch.
        this.pool.dispatchYield(context, block);
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
