/*
 * Holds the arguments for one Icon call and runs it as a two-argument callback that receives a
 * composer and an int.
 */
package unnamed;

public final class PourLabelContent implements BiCallback {
  public final IconPainter renderer;
  public final int index;
  public final long color;
  public final boolean isEnabled;
  public final String label;
  public final Modifier3 modifier;
  public final int flags;

  public PourLabelContent(IconPainter renderer, int index, long color, boolean isEnabled, String label, Modifier3 modifier, int flags) {
    this.renderer = renderer;
    this.index = index;
    this.color = color;
    this.isEnabled = isEnabled;
    this.label = label;
    this.modifier = modifier;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    UiComposer composer = (UiComposer) p1;
    ((Integer) p2).intValue();
    // Forwards the stored flags with bit 0 set, spread by PuzzleUtils.spreadBits. The modifier is
    // wrapped by Modifier4.wrap before the call.
    int updatedFlags = PuzzleUtils.spreadBits(this.flags | 1);
    this.renderer.Icon(this.index, this.color, this.isEnabled, this.label, Modifier4.wrap(this.modifier), composer, updatedFlags);
    return UnitValue.INSTANCE;
  }
}
