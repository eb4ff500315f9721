/*
 * Forwards its stored arguments to WhosWhoPuzzle.renderLabel when invoked as a two-argument
 * composable lambda, passing a flag value derived from the stored flags and the stored mask
 * unchanged.
 */
package unnamed;

public final class ContentWrapper2 implements Function2 {
   public final boolean enabled;
   public final short flags;
   public final String label;
   public final byte mask;
   public final WhosWhoPuzzle owner;
   public final Supplier renderControl;
   public final ComposableContent shape;

   public ContentWrapper2(WhosWhoPuzzle owner, String label, boolean enabled, ComposableContent shape, Supplier renderControl, int flags, int mask) {
      this.owner = owner;
      this.label = label;
      this.enabled = enabled;
      this.shape = shape;
      this.renderControl = renderControl;
      // Flags and mask are narrowed, so high bits are dropped: flags 0x10003 becomes 3 and mask
      // 0x105 becomes 5.
      this.flags = (short)flags;
      this.mask = (byte)mask;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      UiComposer composer = (UiComposer)composerArg;
      ((Integer)changed).getClass();
      short flags = this.flags;
      // Bit 0 is forced on before spreadBits, so stored flags of 0 enter it as 1.
      int updatedFlags = 1 | flags;
      updatedFlags = PuzzleUtils.spreadBits(updatedFlags);
      WhosWhoPuzzle owner = this.owner;
      String label = this.label;
      boolean enabled = this.enabled;
      ComposableContent shape = this.shape;
      Supplier renderControl = this.renderControl;
      byte mask = this.mask;
      owner.renderLabel(label, enabled, shape, renderControl, composer, updatedFlags, mask);
      return Unit.INSTANCE;
   }
}
