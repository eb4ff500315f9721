/*
 * Copies insets into the wrapped builder, converting the type flags and the Spacing to their
 * platform forms.
 */
package unnamed;

public class InsetsAdapter extends InsetsBuilder {
   public InsetsAdapter() {
   }

   public InsetsAdapter(Config config) {
      super(config);
   }

   @Override
   public void setInsetsForFlags(int type, Spacing insets) {
      this.builder.setInsets(Dp2.toPlatformType(type), insets.toPlatformInsets());
   }
}
