/*
 * Unchecked cancellation signal that ends a flow early and carries the producer that raised it.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AbortFlowException extends CancellationException {
	public final transient Invokable producer;

	public AbortFlowException(Invokable producer) {
		super("Flow was aborted, no more elements needed");
		this.producer = producer;
	}

	/**
	 * Leaves an empty stack trace instead of capturing one, so throwing it stays cheap.
	 */
	@Override
	public final Throwable fillInStackTrace() {
		setStackTrace(new StackTraceElement[0]);
		return this;
	}
}
