/*
 * Holds a ValueSource plus a flag; any non-zero constructor int means enabled.
 */
package unnamed;

public final class FlaggedValue {
   public final boolean enabled;
   public final ValueSource config;

   public FlaggedValue(int enabled, ValueSource config) {
      this.enabled = enabled != 0;
      this.config = config;
   }
}
