/*
 * Keeps measure-policy objects across recompositions in the composer's remembered slot, making a
 * new CachedValue only when an argument is reported changed or the slot still holds Empty.marker.
 * remember also has a fast path that hands back one shared default when both arguments are the
 * defaults.
 */
package unnamed;

public abstract class CachedInput {
   /**
    * Shared result of remember for the default modifier and alignment, built once so that case
    * needs no remembered slot.
    */
   public static final CachedValue defaultValue = new CachedValue(IndexUtils.empty, LineSolver.defaultBias);

  public static final CachedValue remember(Object modifier, Object alignment, Composer $composer, int $changed) {
      CachedValue result;
      if (modifier.equals(IndexUtils.empty) && ListUtils2.areEqual(alignment, LineSolver.defaultBias)) {
         // The fast path still opens and closes a group, under its own key, so its group differs
         // from the one the other branch opens.
         $composer.startGroup(-1073830487);
         $composer.endGroup(false);
         result = defaultValue;
      } else {
         // Inside this group, bits 1-3 of $changed describe modifier: values 2, 4 and 6 skip the
         // composer call and only 4 counts as changed, while any other value asks
         // composer.changed; bits 4-6 (masks 112, 48, 32) work the same way for alignment.
         $composer.startGroup(-1073779616);
         // both change checks run so the composer records each argument
         boolean invalid = ((($changed & 14 ^ 6) > 4 && $composer.changed(modifier)) || ($changed & 6) == 4)
               | ((($changed & 112 ^ 48) > 32 && $composer.changed(alignment)) || ($changed & 48) == 32);

         Object cached = $composer.rememberedValue();
         // A new value is built when either argument changed or nothing has been stored yet;
         // otherwise the stored CachedValue is reused as it is.
         if (invalid || cached == Empty.marker) {
            cached = new CachedValue(modifier, alignment);
            $composer.updateRememberedValue(cached);
         }

         result = (CachedValue)cached;
         $composer.endGroup(false);
      }

      return result;
   }

   /** A row's measure policy, remembered until the arrangement or the alignment changes. */
   public static final CachedValue rowPolicy(Object arrangement, Object alignment, Composer $composer, int $changed) {
      boolean invalid = $composer.changed(arrangement) | $composer.changed(alignment);
      Object cached = $composer.rememberedValue();
      if (invalid || cached == Empty.marker) {
         // Passes true as the third argument; a() is the same apart from passing false.
         cached = new CachedValue(arrangement, alignment, true);
         $composer.updateRememberedValue(cached);
      }
      return (CachedValue) cached;
   }

   /** A column's measure policy (the map-B name of remember), kept until an argument changes. */
   public static final CachedValue a(Object arrangement, Object alignment, Composer $composer, int $changed) {
      boolean invalid = $composer.changed(arrangement) | $composer.changed(alignment);
      Object cached = $composer.rememberedValue();
      if (invalid || cached == Empty.marker) {
         cached = new CachedValue(arrangement, alignment, false);
         $composer.updateRememberedValue(cached);
      }
      return (CachedValue) cached;
   }
}
