package unnamed;

/** The sudoku hint glow while no hint shows: an alpha that stays at its value (ConstantAlpha). */
public final class StaticAlpha extends ConstantAlpha {
    public StaticAlpha(float value) {
        super(value);
    }
}
