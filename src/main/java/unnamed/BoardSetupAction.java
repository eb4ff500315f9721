/*
 * Holds the arguments for one of two composable calls and makes that call when f runs with a
 * composer. The constructor used fixes kind: the String-first one sets 0 and routes to
 * SettingRows.settingRow, the int-first one sets 1 and routes to a50.f. The two shapes store
 * different runtime types in the same fields, so f casts them per kind, and both paths return
 * fe3.a.
 */
package unnamed;

public final class BoardSetupAction implements un0 {
   // selects which composable f renders
   public final byte kind;
   public final int mode;
   public final vn0 host;
   public final Object owner;
   public final Object payload;
   public final boolean enabled;
   public final fn0 provider;
   public final Modifier4 scope;

   /**
    * Parameter names are crossed: owner (fn0) lands in field provider, and provider (ViewState)
    * lands in field owner, which the kind 1 branch casts back to ViewState.
    */
   public BoardSetupAction(int mode, Callback host, fn0 owner, ViewState provider, Modifier4 scope, Options payload, boolean enabled) {
      super();
      this.kind = 1;
      this.scope = scope;
      this.provider = owner;
      this.enabled = enabled;
      this.payload = payload;
      this.owner = provider;
      this.host = host;
      this.mode = mode;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      byte kind = this.kind;
      fe3 unit = fe3.a;
      int mode = this.mode;
      Object owner = this.owner;
      Object payload = this.payload;
      switch (kind) {
         case 0: {
            String label = (String) payload;
            RowStyle style = (RowStyle) owner;
            mo0 composer = (mo0) composerArg;
            int changed = PuzzleUtils.spreadBits(mode | 1);
            SettingRows.settingRow(label, this.enabled, style, this.scope, this.host, this.provider, composer, changed);
            return unit;
         }
         // Reached for kind 1, and the casts throw ClassCastException unless payload, owner and
         // host hold the types the second constructor stores.
         default: {
            Options options = (Options) payload;
            ViewState state = (ViewState) owner;
            Callback callback = (Callback) this.host;
            mo0 composer = (mo0) composerArg;
            a50.f(PuzzleUtils.spreadBits(mode | 1), callback, this.provider, composer, state, this.scope, options, this.enabled);
            return unit;
         }
      }
   }

   public BoardSetupAction(String payload, boolean enabled, RowStyle owner, Modifier4 scope, vn0 host, fn0 provider, int mode) {
      super();
      this.kind = 0;
      this.payload = payload;
      this.enabled = enabled;
      this.owner = owner;
      this.scope = scope;
      this.host = host;
      this.provider = provider;
      this.mode = mode;
   }
}
