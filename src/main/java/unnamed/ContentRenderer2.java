/*
 * Adapts the share button to a two-argument composable callback: it stores the navigator, key, tag
 * and flags, and each invoke draws the button through ResetHelper.drawShareButton, then returns
 * Unit.
 */
package unnamed;

public final class ContentRenderer2 implements Function2 {
   public final ShareCard navigator;
   public final long key;
   public final String tag;
   public final byte flags;

   public ContentRenderer2(ShareCard navigator, long key, String tag, int changed, int flags) {
      super();
      this.navigator = navigator;
      this.key = key;
      this.tag = tag;
      // The cast keeps only the low eight bits of flags.
      this.flags = (byte) flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      int changed = PuzzleUtils.spreadBits(1);
      ResetHelper.drawShareButton(this.navigator, this.key, this.tag, composer, changed, this.flags);
      return Unit.INSTANCE;
   }
}
