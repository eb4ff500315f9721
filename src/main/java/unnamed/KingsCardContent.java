package unnamed;

/**
 * Colors.previewContent: the Kings card's picture, the content KingsPuzzle.icon boxes (invoke(boxScope, composer,
 * changed)). GUESS: no file holds its body; it draws what KingsPuzzle.renderIcon draws (the 3x3 sample of coloured
 * regions with a crown), filling the box.
 */
public final class KingsCardContent implements kotlin.jvm.functions.Function3 {

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            KingsPuzzle.INSTANCE.renderIcon(ModifierOps.fillMaxSize(NoOpModifier.INSTANCE, 1.0F), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
