package unnamed;

/**
 * Holds the arguments of one icon button call and replays them each time the content runs.
 */
public final class IconButtonLambda implements un0 {
   public final Color3 primaryContent;
   public final Color3 secondaryContent;
   public final Options options;
   public final long firstColor;
   public final long secondColor;
   public final long thirdColor;
   public final long fourthColor;
   public final Color3 iconContent;
   public final Color3 iconExtra;

   public IconButtonLambda(Color3 primaryContent, Color3 secondaryContent, Options options, long firstColor, long secondColor, long thirdColor, long fourthColor, Color3 iconContent, Color3 iconExtra) {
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
      // A value of 2 in the low two bits of changed is the only case passed as false.
      if (composer.O(changed & 1, (changed & 3) != 2)) {
         Color3 icon = ListUtils2.rememberLambda(1367541877, new ButtonIconLambda(this.iconContent, this.iconExtra, (byte) 1), composer);
         // Content color is resolved at call time and passed right after firstColor, ahead of
         // secondColor, thirdColor and fourthColor.
         long contentColor = ConfigKey.resolve(IndexUtils.CONTENT_COLOR, composer);
         long fourth = this.fourthColor;
         PersistConfig.render(icon, null, this.primaryContent, this.secondaryContent, this.options, this.firstColor, contentColor, this.secondColor, this.thirdColor, fourth, composer, 6);
      } else {
         composer.R();
      }

      return fe3.a;
   }
}
