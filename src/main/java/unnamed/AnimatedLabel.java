package unnamed;

public final class AnimatedLabel {
   public final String text;
   public final long value;
   public final c12 state;

   public AnimatedLabel(String text, long value, long initial) {
      this.text = text;
      this.value = value;
      // The initial value only seeds the state; value stays fixed after construction.
      this.state = m20.A(new gx1(initial));
   }
}
