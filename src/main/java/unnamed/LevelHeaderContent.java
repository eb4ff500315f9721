/*
 * Draws a level header: a box whose modifier chain is built from remembered lambdas and a
 * remembered Offset state. The box contains a DaySwapPicker fed with the level title text, an "a
 * of b" progress label and two remembered content lambdas. Values that never change are created
 * once and kept in composer slots. The lambdas that depend on levelState and progress are rebuilt
 * when the composer reports that those inputs changed. The first two remembered lambdas are given
 * the same pt2 state.
 */
package unnamed;

public final class LevelHeaderContent implements DrawFunction {
    public final Shader3 levelState;
    public final boolean showHint;
    public final FloatRange2 progress;
    public final MutableState modifier;
    public final Difficulty listState;
    public final SuspendFunction1 firstCell;
    public final GameMode firstIcon;
    public final GameMode secondIcon;
    public final SuspendFunction1 secondCell;
    public final LevelProgressCompanion levelInfo;
    public final ProgressCount progressInfo;
    public final Supplier onClick;

    public LevelHeaderContent(Shader3 levelState, boolean showHint, FloatRange2 progress, MutableState modifier, Difficulty listState, SuspendFunction1 firstCell, GameMode firstIcon, GameMode secondIcon, SuspendFunction1 secondCell, LevelProgressCompanion levelInfo, ProgressCount progressInfo, Supplier onClick) {
        this.levelState = levelState;
        this.showHint = showHint;
        this.progress = progress;
        this.modifier = modifier;
        this.listState = listState;
        this.firstCell = firstCell;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.secondCell = secondCell;
        this.levelInfo = levelInfo;
        this.progressInfo = progressInfo;
        this.onClick = onClick;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3, Object obj4) {
        ((Integer) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Integer) obj4).intValue();
        if (composer.O(intValue & 1, (intValue & 129) != 128)) {
            Object L = composer.L();
            EmptyMarker preferenceCodec = Empty.a;
            // composer.L() reads the current slot, and Empty.a marks it as unfilled; only then is
            // a new state holding Offset(0) created and stored with g0.
            if (L == preferenceCodec) {
                L = StateFactory2.A(new Offset(0L));
                composer.g0(L);
            }
            MutableState pt2 = (MutableState) L;
            Modifier4 rp = Size2.b(NoOpModifier.INSTANCE, 1.0f);
            Object L2 = composer.L();
            if (L2 == preferenceCodec) {
                L2 = new StateLambda(pt2, (byte) 9);
                composer.g0(L2);
            }
            Modifier4 S = ComposeUtils.S(rp, (SuspendFunction1) L2);
            Shader3 levelState = this.levelState;
            boolean levelStateChanged = composer.g(levelState);
            Object L3 = composer.L();
            // Rebuilt when levelState changed as well as when the slot is empty, so the stored
            // lambda carries the current levelState.
            if (levelStateChanged || L3 == preferenceCodec) {
                L3 = new LambdaDispatcher(pt2, levelState, (byte) 26);
                composer.g0(L3);
            }
            Modifier4 S2 = ComposeUtils2.m(S, (SuspendFunction1) L3);
            boolean z = this.showHint;
            // The fourth padding value is 4 with showHint and 6 without; showHint is also passed
            // on to DaySwapPicker.
            Modifier4 k0 = FlowUtils2.k0(S2, 0.0f, 4.0f, 0.0f, z ? 4.0f : 6.0f, 5);
            Object L4 = composer.L();
            if (L4 == preferenceCodec) {
                L4 = new StateLambda(this.modifier, (byte) 10);
                composer.g0(L4);
            }
            Modifier4 B = Draw.B(k0, (SuspendFunction1) L4);
            FloatRange2 progress = this.progress;
            // Unlike levelState, progress is checked with composer.i rather than composer.g.
            boolean progressChanged = composer.i(progress);
            Object L5 = composer.L();
            if (progressChanged || L5 == preferenceCodec) {
                L5 = new ProgressLambda(progress, (byte) 1);
                composer.g0(L5);
            }
            Modifier4 S3 = ComposeUtils.S(B, (SuspendFunction1) L5);
            MeasurePolicy a = Box.a(IndexUtils.c, LineSolver.r, composer, 0);
            int hashCode = Long.hashCode(composer.T);
            PersistentMap m = composer.m();
            Modifier4 rp2 = FlowUtils2.rememberScopedModifier(composer, S3);
            Layout2.c.getClass();
            composer.a0();
            // Node creation or reuse follows composer.S. The measure policy, map, hash and
            // modifier then go to the LineSolver setters, with LineSolver.E passed through
            // CellFactory.o between the hash and the modifier.
            if (composer.S) {
                composer.l(ComposeTypes.T);
            } else {
                composer.j0();
            }
            CellFactory.r(LineSolver.C, composer, a);
            CellFactory.r(LineSolver.B, composer, m);
            Integer valueOf = Integer.valueOf(hashCode);
            CellFactory.r(LineSolver.D, composer, valueOf);
            CellFactory.o(composer, LineSolver.E);
            CellFactory.r(LineSolver.A, composer, rp2);
            LevelProgressCompanion n = this.levelInfo;
            String str = Strings.m("Level ", n.a);
            ProgressCount progressInfo = this.progressInfo;
            // For example, progressInfo.a = 3 and progressInfo.b = 10 give "3 of 10"; the title
            // likewise prefixes levelInfo.a with "Level ".
            String str2 = progressInfo.a + " of " + progressInfo.b;
            Color3 S4 = ListUtils2.S(2077671636, new LevelTitle(n, this.onClick), composer);
            Color3 S5 = ListUtils2.S(556278101, new ProgressLabel(progressInfo), composer);
            SharedUtilsKt.DaySwapPicker(this.listState, this.firstCell, this.firstIcon, this.secondIcon, this.secondCell, str, str2, S4, S5, z, composer, 113246208);
            // Closes the box node opened with a0.
            composer.q(true);
        } else {
            composer.R();
        }
        return Unit.a;
    }
}
