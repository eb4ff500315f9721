package unnamed;

public final class AnimatedLabel {
   public final String text;
   public final long value;
   public final c12 state;
   // The names DaybookUi reads the same values by: the dragged item's key, offset and animated offset.
   public final String key;
   public final long offset;
   public final c12 animatedOffset;

   public AnimatedLabel(String text, long value, long initial) {
      this.text = text;
      this.value = value;
      // The initial value only seeds the state; value stays fixed after construction.
      this.state = m20.A(new gx1(initial));
      this.key = text;
      this.offset = value;
      this.animatedOffset = this.state;
   }
}
