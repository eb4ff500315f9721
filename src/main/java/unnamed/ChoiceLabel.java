package unnamed;

/**
 * The label of one segment of the home screen's pickers (w90.g): the choice's name in color and style. A
 * Difficulty shows its label; another enum constant its name with only the first letter upper case
 * (DAILY -> "Daily"). GUESS: no file shows the pickers' labels.
 */
public final class ChoiceLabel implements CellFunction {
    public final long color;
    public final Object style;

    public ChoiceLabel(long color, Object style) {
        this.color = color;
        this.style = style;
    }

    public static String labelOf(Object choice) {
        if (choice instanceof Difficulty) {
            return ((Difficulty) choice).label;
        }
        String name = choice instanceof Enum ? ((Enum) choice).name() : String.valueOf(choice);
        return name.isEmpty() ? name : name.charAt(0) + name.substring(1).toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public Object invoke(Object choice, Object composer, Object changed) {
        Object modifier = androidx.compose.foundation.layout.a.h(NoOpModifier.INSTANCE, 8.0F);
        MutableIntList.b(labelOf(choice), modifier, this.color, 0L, null, 0L, null, 0L, 0, false, 1, 0, this.style, composer, 0, 0, 65528);
        return kotlin.Unit.INSTANCE;
    }
}
