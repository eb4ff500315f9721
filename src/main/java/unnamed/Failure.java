package unnamed;

import java.io.Serializable;

/**
 * Wraps a Throwable as a value; two Failures are equal when ListUtils2.areEqual holds for their
 * exceptions.
 */
public final class Failure implements Serializable {
    public  final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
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
