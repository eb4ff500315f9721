/*
 * Modifier type whose then joins this and other through Modifier4.combine.
 */
package unnamed;

public interface UiModifier extends Modifier {

    default UiModifier then(UiModifier other) {
        return Modifier4.combine(this, other);
    }
}
