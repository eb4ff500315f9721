/*
 * Cancellation exception that carries the Job it refers to. It compares by value over message, job
 * and cause, and it captures no stack trace.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;

public final class JobCancellationException extends CancellationException {

    /**
     * Transient, so the job is left out when this exception goes through Java serialization.
     */
    public final transient Job job;

    @Override
    public final Throwable fillInStackTrace() {
        // Overriding without calling super skips capturing the call stack and stores an empty
        // trace instead.
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final int hashCode() {
        // The message must be non-null here because message.hashCode() is called on it directly,
        // while equals compares messages null-safely.
        final String message = this.getMessage();
        final Throwable cause = this.getCause();
        return (message.hashCode() * 31 + this.job.hashCode()) * 31 + ((cause != null) ? cause.hashCode() : 0);
    }

    @Override
    public final boolean equals(final Object o) {
        return o == this || (o instanceof JobCancellationException && Intrinsics.areEqual(((Throwable)o).getMessage(), this.getMessage()) && Intrinsics.areEqual(((JobCancellationException)o).job, this.job) && Intrinsics.areEqual(((Throwable)o).getCause(), this.getCause()));
    }

    @Override
    public final String toString() {
        return super.toString() + "; job=" + this.job;
    }

    public JobCancellationException(final String message, final Throwable cause, final Job job) {
        super(message);
        this.job = job;
        // initCause is called only for a non-null cause, so without one getCause returns null.
        if (cause != null) {
            this.initCause(cause);
        }
    }
}
