package unnamed;

/**
 * Merged lambdas. Restart blocks (invoke(composer, changed) calls the composable again with its last arguments and
 * the changed flags marked for a restart): kind 0 FlowUtils2.PanelWrapper, kind 1 FlowUtils2.PanelContent, and the
 * eight-argument form GameScreens.Panel. The (light, dark, state) form is PuzzlePreviewLambda's (kind 0) text colour
 * of a letter cell for CipherPuzzle.Grid (letter, digit shown): readable on the cell TextStyleMapper fills.
 * GUESS: the colour.
 */
public final class PanelLambda implements kotlin.jvm.functions.Function2, Callback2, Function2 {
    private static final byte PANEL = -1;
    private static final byte PREVIEW_CELL = -2;

    public final Object[] args;
    public final byte kind;

    public PanelLambda(Object modifier, Object callback, Object changed, byte kind) {
        this.args = new Object[]{modifier, callback, changed};
        this.kind = kind;
    }

    public PanelLambda(Object score, Object numMoves, Object resultState, Object color, Object results, Object onOpenResults, Object onRestart, Object changed) {
        this.args = new Object[]{score, numMoves, resultState, color, results, onOpenResults, onRestart, changed};
        this.kind = PANEL;
    }

    public PanelLambda(float light, boolean dark, Object state) {
        this.args = new Object[]{light, dark, state};
        this.kind = PREVIEW_CELL;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        switch (kind) {
            case 0:
                FlowUtils2.PanelWrapper((Modifier4) args[0], (Callback) args[1], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) args[2]).intValue() | 1));
                break;
            case 1:
                FlowUtils2.PanelContent((Modifier4) args[0], (Callback) args[1], (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(((Number) args[2]).intValue() | 1));
                break;
            case PANEL:
                // Called by name: FlowUtils2 (kinds 0/1) must not wait for GameScreens to compile.
                RecomposeScopeImplKt.restart(null, "GameScreens", "Panel", args[0], args[1], args[2], args[3], args[4], args[5], args[6], composer, RecomposeScopeImplKt.updateChangedFlags(((Number) args[7]).intValue() | 1));
                break;
            case PREVIEW_CELL:
                long cell = ((Number) composer).intValue() == 2 ? ListKt.colorFor((Float) args[0], (Boolean) args[1]) : ((BoardInfo) args[2]).color;
                return new Color3(ListKt.textOn(cell));
            default:
                throw new IllegalStateException("PanelLambda: no body for kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
