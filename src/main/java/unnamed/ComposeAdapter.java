/*
 * Holds every argument of a content call and replays them when invoked with a composer and an
 * Integer. The kind byte picks the target. A nonzero kind forwards to defaultAnimatedContent with
 * slot cast to Dimension. Zero forwards to defaultFadeContent with slot cast to ci. Both paths
 * return fe3.a.
 */
package unnamed;

public final class ComposeAdapter implements un0 {
   public final byte kind;
   public final fn0 content;
   public final Modifier4 theme;
   public final boolean enabled;
   public final Options options;
   public final ColorQuad scope;
   /**
    * This is cast at call time, so a slot whose type does not fit kind throws ClassCastException.
    */
   public final Object slot;
   public final SelectionColors key;
   public final Color3 callback;
   public final int changed;
   /**
    * Narrowed to a short in the constructor, so bits above the low sixteen are dropped.
    */
   public final short defaults;

   public ComposeAdapter(fn0 content, Modifier4 theme, boolean enabled, Options options, ColorQuad scope, Object slot, SelectionColors key, Color3 callback, int changed, int defaults, byte kind) {
      this.kind = kind;
      this.content = content;
      this.theme = theme;
      this.enabled = enabled;
      this.options = options;
      this.scope = scope;
      this.slot = slot;
      this.key = key;
      this.callback = callback;
      this.changed = changed;
      this.defaults = (short) defaults;
   }

   @Override
   public final Object f(Object composer, Object changedArg) {
      byte kind = this.kind;
      fe3 unit = fe3.a;
      if (kind != 0) {
         Dimension dimension = (Dimension) slot;
         mo0 mo = (mo0) composer;
         ((Integer) changedArg).getClass();
         // The lowest bit of changed is forced on before spreadBits derives the flags passed
         // along.
         int flags = PuzzleUtils.spreadBits(changed | 1);
         ComposeUtils2.defaultAnimatedContent(content, theme, enabled, options, scope, dimension, key, callback, mo, flags, defaults);
         return unit;
      } else {
         ci style = (ci) slot;
         mo0 mo = (mo0) composer;
         ((Integer) changedArg).getClass();
         int flags = PuzzleUtils.spreadBits(changed | 1);
         ComposeUtils2.defaultFadeContent(content, theme, enabled, options, scope, style, key, callback, mo, flags, defaults);
         return unit;
      }
   }
}
