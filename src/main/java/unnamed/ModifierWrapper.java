/*
 * Holds a three-argument composable function as a BooleanElement.
 */
package unnamed;

public final class ModifierWrapper implements BooleanElement {
    public final ComposableFunction3 delegate;

    public ModifierWrapper(ComposableFunction3 composableFunction3) {
        this.delegate = composableFunction3;
    }
}
