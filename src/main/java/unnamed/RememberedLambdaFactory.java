/*
 * Composable function object that yields one RememberedState per owner and reuses it across
 * recompositions until owner changes.
 */
package unnamed;

public final class RememberedLambdaFactory implements ComposableFunction3 {

    public final Callback owner;

    public RememberedLambdaFactory(Callback owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();

        composer.startReplaceableGroup(-1415685722);
        boolean changed = composer.changed(this.owner);

        Object remembered = composer.rememberedValue();
        // A new state is built when owner changed or the slot is still empty, and it is stored
        // back so later passes reuse it.
        if (changed || remembered == ComposerConstants.EMPTY) {
            remembered = new RememberedState(this.owner);
            composer.updateRememberedValue(remembered);
        }

        RememberedState state = (RememberedState) remembered;
        // end closes the group opened by startReplaceableGroup, so the two calls must stay paired.
        composer.end(false);
        return state;
    }

}
