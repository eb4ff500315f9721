/*
 * Holds DEFAULT, a shared reference to the single no-op modifier.
 */
package unnamed;

public final class ModifierRoots {

    public static final NoOpModifier DEFAULT = NoOpModifier.INSTANCE;
}
