/*
 * Publishes NoOpModifier's single INSTANCE as the empty modifier constant.
 */
package unnamed;

public final class ModifierConstants {

    public static final NoOpModifier EMPTY = NoOpModifier.INSTANCE;
}
