/*
 * Packages the arguments of a toggle action so it can run later as a Producer. invoke wraps the
 * delimiter in a Letter3, passes it with the other fixed fields to ToggleStyles.handleToggleAction
 * and returns the unit value, so every call repeats the same action.
 */
package unnamed;

public final class DeferredWriteTask implements Producer {
   public final char delimiter;
   public final boolean enabled;
   public final ItemState target;
   public final SuspendFunction1 first;
   public final SuspendFunction1 second;
   public final MutableValue sink;

   public DeferredWriteTask(
      char delimiter,
      boolean enabled,
      ItemState target,
      SuspendFunction1 first,
      SuspendFunction1 second,
      MutableValue sink
   ) {
      this.delimiter = delimiter;
      this.enabled = enabled;
      this.target = target;
      this.first = first;
      this.second = second;
      this.sink = sink;
   }

   @Override
   public final Object invoke() {
      Letter3 letter = new Letter3(this.delimiter);
      ToggleStyles.handleToggleAction(this.enabled, this.target, this.first, this.second, this.sink, letter);
      return UnitValue.INSTANCE;
   }
}
