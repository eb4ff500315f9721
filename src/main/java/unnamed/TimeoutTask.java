/*
 * A scope task that, when run, cancels itself with a TimeoutCancellation whose message states the
 * timeout in milliseconds. Its name string is the base name with the timeout appended.
 */
package unnamed;

public final class TimeoutTask extends ScopeTask implements Runnable {
   public final long timeoutMillis;

   public TimeoutTask(long timeoutMillis, SuspendContinuation3 coroutine) {
      super(coroutine, coroutine.context);
      this.timeoutMillis = timeoutMillis;
   }

   @Override
   public final String nameString() {
      // Yields the base name followed by a suffix such as "(timeMillis=500)".
      StringBuilder builder = new StringBuilder(super.nameString());
      builder.append("(timeMillis=");
      builder.append(this.timeoutMillis);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void run() {
      Colors.resolve(this.delegate);
      long timeout = this.timeoutMillis;
      StringBuilder message = new StringBuilder("Timed out waiting for ");
      message.append(timeout);
      message.append(" ms");
      // For a timeout of 500 the message reads "Timed out waiting for 500 ms". This task is passed
      // into the cancellation along with the message.
      this.cancelWith(new TimeoutCancellation(message.toString(), this));
   }
}
