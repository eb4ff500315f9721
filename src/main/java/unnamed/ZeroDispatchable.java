/*
 * Static helpers that cast the target to UiRepository and dispatch a wrapped Go or Aq command
 * carrying Count.ZERO.
 */
package unnamed;

public interface ZeroDispatchable {
   static void dispatchZeroGo(ZeroDispatchable target) {
      ((UiRepository) target).dispatch(new CommandWrapper(new GoCommand(Count.ZERO)));
   }

   static void dispatchZeroAq(ZeroDispatchable target) {
      ((UiRepository) target).dispatch(new CommandWrapper(new AqCommand(Count.ZERO)));
   }
}
