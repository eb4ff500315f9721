/*
 * Contract of three abstract methods plus c and a, both true unless overridden.
 */
package unnamed;

public interface Layoutable {
    boolean b();

    Object d(MutatePriority mode, un0 function, ey continuation);

    float e(float f);

    default boolean c() {
        return true;
    }

    default boolean a() {
        return true;
    }

}
