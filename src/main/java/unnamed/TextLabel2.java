/*
 * Composable lambda that shows value as text, for example 7 as "7", choosing its typography and
 * colour from style, bold and defaults.
 */
package unnamed;

public final class TextLabel2 implements Lambda3 {

   public final int value;
   public final Colour style;
   public final boolean bold;
   public final BoardInfo defaults;


   public TextLabel2(int value, Colour style, boolean bold, BoardInfo defaults) {
      this.value = value;
      this.style = style;
      this.bold = bold;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      UiComposer k = (UiComposer)composerArg;
      int changed = (Integer)changedArg;
      // When shouldExecute returns false, drawing is skipped via skipToGroupEnd. For example,
      // changed 16 gives 16 & 17 == 16, so the second argument is false.
      if(k.shouldExecute(changed & 1, (changed & 17) != 16)) {
         LabelStyle s;
         long clr;
         String str = String.valueOf(value);
         Colour style = this.style;
         boolean bold = this.bold;
         // Without a style, the plain titleMedium is used and bold affects only the colour. With a
         // style, bold also picks the font weight.
         if(style == null) {
            k.startGroup(-1585859367);
            s = ((TypeScale)k.consume(TypographyLookup.TypographyLocal)).titleMedium;
            k.endGroup(false);
         } else {
            k.startGroup(-1585856939);
            WeightSpec weight;
            if(bold) {
               weight = WeightSpec.BOLD;
            } else {
               weight = WeightSpec.REGULAR;
            }

            LabelStyle base = ((TypeScale)k.consume(TypographyLookup.TypographyLocal)).titleMedium;
            s = LabelStyle.copyWith(base, 0L, 0L, weight, null, 0L, null, 0L, null, 16777211);
            k.endGroup(false);
         }

         // The colour is chosen separately from the typography, again by whether a style exists
         // and then by bold.
         if(style == null) {
            BoardInfo defaults = this.defaults;
            if(bold) {
               clr = defaults.boldColor;
            } else {
               clr = defaults.normalColor;
            }
         } else {
            if(bold) {
               clr = style.highlight;
            } else {
               clr = style.palette.foreground;
            }
         }

         TextComposables.label(str, null, clr, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, s, k, 0, 0, 131066);
      } else {
         k.skipToGroupEnd();
      }

      return UnitResult.INSTANCE;
   }
}
