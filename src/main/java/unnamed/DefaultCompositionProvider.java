/*
 * Default provide opens and closes a replace group and returns BuiltinListener.DEFAULT whatever
 * owner is passed.
 */
package unnamed;

public  interface DefaultCompositionProvider {
    default Listener provide(final ListenerOwner owner, ComposeContext $composer) {
        $composer.startReplaceGroup(1257603829);

        BuiltinListener listener = BuiltinListener.DEFAULT;
        $composer.end(false);
        return listener;
    }
}
