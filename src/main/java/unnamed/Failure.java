package unnamed;

import java.io.Serializable;

/**
 * Wraps a Throwable as a value; two Failures are equal when ListUtils2.areEqual holds for their
 * exceptions.
 */
public final class Failure implements Serializable {
    /** The solvers' outcome "more than one solution" (beside Match and Ambiguous). */
    public static final Failure INSTANCE = new Failure(new IllegalStateException("more than one solution"));

    public  final Throwable exception;
    /** = exception (the name the continuation resumer reads). */
    public final Throwable cause;

    public Failure(Throwable th) {
        this.exception = th;
        this.cause = th;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Failure) && ListUtils2.areEqual(this.exception, ((Failure) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
