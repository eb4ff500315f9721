/*
 * Narrower modifier type whose c and then both join this modifier to other through
 * Modifier4.combine.
 */
package unnamed;

public interface qt0 extends UiModifier {

    default qt0 c(qt0 other) {
        return Modifier4.combine(this, other);
    }

    default qt0 then(qt0 other) {
        return Modifier4.combine(this, other);
    }
}
