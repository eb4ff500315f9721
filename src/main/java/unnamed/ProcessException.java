/*
 * Unchecked exception with the four usual RuntimeException constructors: none, message, message
 * with cause, and cause alone.
 */
package unnamed;

public final class ProcessException extends RuntimeException {
    public ProcessException() {
    }

    public ProcessException(String str) {
        super(str);
    }

    public ProcessException(String str, Throwable th) {
        super(str, th);
    }

    public ProcessException(Throwable th) {
        super(th);
    }
}
