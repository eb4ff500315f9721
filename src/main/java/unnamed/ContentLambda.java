/*
 * Holds the arguments for a streak-grid composable and re-runs UiHelpers.renderStreakGrid with
 * them when invoked with a composer. The changed and defaults bit flags are captured at
 * construction and spread through PuzzleUtils.spreadBits on each call.
 */
package unnamed;

public final class ContentLambda implements Callback2 {
   public final Modifier4 colorScheme;
   public final IntAction shape;
   public final SelectionColors selectionColors;
   public final boolean readOnly;
   public final ValueHolder2 textStyle;
   public final boolean enabled;
   public final InteractionHandle interactionSource;
   public final HorizontalBias state;
   public final Modifier3 modifier;
   public final SuspendFunction1 scope;
   public final int changed;
   public final int defaults;


   public ContentLambda(int changed, int defaults,
      InteractionHandle interactionSource, Modifier3 modifier, HorizontalBias state, ValueHolder2 textStyle, SuspendFunction1 scope, IntAction shape, Modifier4 colorScheme, SelectionColors selectionColors, boolean readOnly, boolean enabled) {
      this.colorScheme = colorScheme;
      this.shape = shape;
      this.selectionColors = selectionColors;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.enabled = enabled;
      this.interactionSource = interactionSource;
      this.state = state;
      this.modifier = modifier;
      this.scope = scope;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedFlags) {
      // The lowest bit is forced on in changed before spreading. The changedFlags argument is
      // ignored, and composer must be a ComposerHandle or the cast throws.
      UiHelpers.renderStreakGrid(PuzzleUtils.spreadBits(this.changed | 1), PuzzleUtils.spreadBits(this.defaults), this.interactionSource, this.modifier, this.state, this.textStyle, this.scope, (ComposerHandle) composer, this.shape, this.colorScheme, this.selectionColors, this.readOnly, this.enabled);
      return UnitValue.INSTANCE;
   }
}
