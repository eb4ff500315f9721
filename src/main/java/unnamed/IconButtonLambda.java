/*
 * Holds the content callbacks, options and four colours of an icon button and, when invoked with a
 * composer and a changed-flags number, hands them on to ThemeDefaults2.BoxWithBackground. The icon
 * slot is a ButtonIconLambda built from iconContent and iconExtra and passed through
 * ListUtils2.rememberLambda. The content colour is read from UtilsKt.PRIMARY_COLOR at each call
 * rather than stored.
 */
package unnamed;

public final class IconButtonLambda implements un0 {
   public final Callback primaryContent;
   public final Callback secondaryContent;
   public final Options options;
   public final long firstColor;
   public final long secondColor;
   public final long thirdColor;
   public final long fourthColor;
   public final Callback iconContent;
   public final Callback iconExtra;

   public IconButtonLambda(Callback primaryContent, Callback secondaryContent, Options options, long firstColor, long secondColor, long thirdColor, long fourthColor, Callback iconContent, Callback iconExtra) {
      this.primaryContent = primaryContent;
      this.secondaryContent = secondaryContent;
      this.options = options;
      this.firstColor = firstColor;
      this.secondColor = secondColor;
      this.thirdColor = thirdColor;
      this.fourthColor = fourthColor;
      this.iconContent = iconContent;
      this.iconExtra = iconExtra;
   }

   @Override
   public final Object f(Object composerArg, Object changedArg) {
      mo0 composer = (mo0) composerArg;
      int changed = ((Number) changedArg).intValue();
      // Two bit tests on changed go to composer.O: bit 0, and whether the low two bits equal 2.
      // When O returns false, composer.R() runs instead and no content is built.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         Callback icon = ListUtils2.rememberLambda(1367541877, new ButtonIconLambda(this.iconContent, this.iconExtra, (byte) 1), composer);
         long contentColor = dt.c(UtilsKt.PRIMARY_COLOR, composer);
         long fourth = this.fourthColor;
         ThemeDefaults2.BoxWithBackground(icon, null, this.primaryContent, this.secondaryContent, this.options, this.firstColor, contentColor, this.secondColor, this.thirdColor, fourth, composer, 6);
      } else {
         composer.R();
      }

      return fe3.a;
   }
}
