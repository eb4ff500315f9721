package unnamed;

import java.io.Serializable;

/** A failed result (Kotlin's Result.Failure): d is the exception held in place of a value. */
public final class jc1 implements Serializable {
    public final Throwable d;

    public jc1(Throwable exception) {
        this.d = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jc1 && d.equals(((jc1) other).d);
    }

    @Override
    public int hashCode() {
        return d.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + d + ')';
    }
}
