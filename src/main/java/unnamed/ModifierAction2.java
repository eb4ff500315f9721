/*
 * Holds a CardRenderer, a key and a scale, and replays CardRenderer.render with them whenever f is
 * called with a composer.
 */
package unnamed;

// Inner function: applies the masked modifier
public final class ModifierAction2 implements un0 {
   public final CardRenderer target;
   public final Card2 key;
   public final float scale;
   public final short flags;

   public ModifierAction2(CardRenderer target, Card2 key, float scale, int flags) {
      super();
      this.target = target;
      this.key = key;
      this.scale = scale;
      this.flags = (short)flags;
   }

   @Override
   public final Object f(Object composer, Object changed) {
      mo0 composerValue = (mo0)composer;
      ((Integer)changed).intValue();
      // flags was stored as a short, so only its low 16 bits survive; the low bit is forced on
      // before the value is spread.
      int updatedFlags = PuzzleUtils.spreadBits(flags | 1);
      this.target.render(this.key, this.scale, composerValue, updatedFlags);
      return fe3.a;
   }
}
