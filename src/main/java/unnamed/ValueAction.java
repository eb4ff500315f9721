/*
 * A two-argument callback that draws the Sudoku title: `invoke` takes a `Composer` and an
 * `Integer` and passes the two stored flags and the target to `SharedUtilsKt.SudokuTitle`.
 */
package unnamed;

public final class ValueAction implements Function2 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Modifier3 target;

    public ValueAction(boolean z, boolean z2, Modifier3 modifier3, int i) {
        this.firstFlag = z;
        this.secondFlag = z2;
        this.target = modifier3;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The last argument comes from `PuzzleUtils.spreadBits(385)`, not from the incoming
        // `Integer`.
        SharedUtilsKt.SudokuTitle(this.firstFlag, this.secondFlag, this.target, composer, PuzzleUtils.spreadBits(384 | 1));
        return Unit.INSTANCE;
    }
}
