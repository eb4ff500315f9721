/*
 * Cancellation exception that carries the job it concerns alongside its message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException
{
    /**
     * The field is transient, so Java serialization drops the job and a deserialized copy holds
     * null.
     */
    public final transient TimeoutRunnable job;

    public ScopeCancellationException(String message, TimeoutRunnable job)
    {
        super(message);
        this.job = job;
    }
}
