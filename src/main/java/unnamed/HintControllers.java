package unnamed;

/**
 * The training boards' hint controller calls (TrainingScreensKt): remember(key) is the BoardController the game
 * screen remembers (HintComposables.rememberHintState, saveable under the key), Effect keeps the shown hint in step
 * with the board as HintComposables.ActionButtons does: on each new board or explanation a SelectionConfirmer
 * confirms the hint (the move it named was made; onConfirmed runs for a board not yet ready) or drops it.
 */
public final class HintControllers {
    private HintControllers() {
    }

    public static BoardController remember(String key, Composer composer) {
        return HintComposables.rememberHintState(key, composer);
    }

    public static void Effect(BoardController controller, PuzzleKind puzzle, ItemState board, Func0 onConfirmed, Composer composer,
            int changed, int defaults) {
        Explanation explanation = controller.getExplanation();
        boolean rebuild = composer.changed(controller) | composer.changedInstance(puzzle) | composer.changedInstance(board)
                | composer.changedInstance(onConfirmed);
        Object confirmer = composer.rememberedValue();
        if (rebuild || confirmer == Composer.Companion.Empty) {
            final Func0 action = onConfirmed;
            // SelectionConfirmer runs its action as a Supplier.
            Supplier supplier = new Supplier() {
                @Override
                public Object invoke() {
                    return action == null ? kotlin.Unit.INSTANCE : action.invoke();
                }
            };
            confirmer = new SelectionConfirmer(controller, board, supplier, puzzle, null);
            composer.updateRememberedValue(confirmer);
        }
        Collections2.launchedEffectKeys(board, explanation, confirmer, composer);
    }
}
