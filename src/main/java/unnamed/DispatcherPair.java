/*
 * Holds a navigation dispatcher and a back-press dispatcher, either of which may be null, and
 * refuses construction when both are null.
 */
package unnamed;

public final class DispatcherPair {
   public final ChannelHolder navigationDispatcher;
   public final BackPressDispatcher backPressedDispatcher;

   public DispatcherPair(ChannelHolder channelHolder, BackPressDispatcher onBackPressedDispatcher) {
      this.navigationDispatcher = channelHolder;
      this.backPressedDispatcher = onBackPressedDispatcher;

      // The channel holder is used if present, so the check fails only when both arguments are
      // null.
      Object dispatcher = channelHolder;
      if (channelHolder == null) {
         dispatcher = onBackPressedDispatcher;
      }

      if (dispatcher == null) {
        Errors.throwIllegalArgument("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.");
         throw null;
      }
   }
}
