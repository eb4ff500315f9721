/*
 * Two-argument function that replays a stored draw or content call, choosing the call by kind. The
 * stored action is the receiver, context supplies the modifier, content or other leading argument,
 * and first is cast to the call's composer type. Several kinds read second as an Integer and
 * discard it. The stored flags pass through updateChangedFlags before the call. invoke always
 * returns Unit.INSTANCE.
 */
package unnamed;

public final class ParamsFunction implements BiFunction {
    public final byte kind;
    public final Object action;
    public final Object context;
    /**
     * Most kinds forward this with bit 1 set as the changed flags. Kinds 8 and 9 instead pass it
     * as the leading int argument and send updateChangedFlags(1).
     */
    public final int flags;

    /**
     * Builds kind 1, which calls ListFactory.content with the modifier and listener.
     */
    public ParamsFunction(Modifier context, ChangeListener action, int flags) {
        this.kind = 1;
        this.context = context;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        Object ctx = this.context;
        Object act = this.action;
        // Kinds 0, 2, 6, 11, 12, 15, 17, 18 and 20 make the same Game.draw call and differ only in
        // their kind value.
        switch (b) {
            case 0 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            // Kinds 1, 4 and 5 unbox second as an Integer, so a non-Integer second throws there.
            case 1 -> {
                Modifier modifier = (Modifier) ctx;
                ChangeListener listener = (ChangeListener) act;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                ListFactory.content(modifier, listener, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 2 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            // Here bit 1 is ORed in after updateChangedFlags, not before it as in the other kinds.
            case 3 -> {
                ((ComposableLambda) act).invokeWithArg(ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i) | 1);
            }
            case 4 -> {
                LocalValue local = (LocalValue) act;
                ComposableLambda content = (ComposableLambda) ctx;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                LocalProviders.provide(local, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 5 -> {
                LocalValue[] locals = (LocalValue[]) act;
                ComposableLambda content = (ComposableLambda) ctx;
                Composer composer = (Composer) first;
                ((Integer) second).intValue();
                LocalProviders.provideAll(locals, content, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 6 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 7 -> {
                ((KingsPuzzle) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            // flags travels as the item argument, and the changed flags are fixed at
            // updateChangedFlags(1).
            case 8 -> {
                ((SlotTableItemProvider) act).renderItem(i, ctx, (SlotComposer) first, RecomposeScopeImplKt.updateChangedFlags(1));
            }
            case 9 -> {
                ((ListItemProvider) act).content(i, ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(1));
            }
            case 10 -> {
                ((LexiconGame) act).Icon((qt0) ctx, (lm) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 11 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 12 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 13 -> {
                ((MosaicPuzzle) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 14 -> {
                ((NonogramPuzzle) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 15 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 16 -> {
                ((SetsGame) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 17 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 18 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 19 -> {
                ((SudokuPuzzle) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 20 -> {
                ((Game) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            case 21 -> {
                ((CodeBreakerTower) act).draw((Modifier) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
            // Any kind above 21 lands here. context is cast to Boolean for TogglePanel.render.
            default -> {
                ((TogglePanel) act).render((Boolean) ctx, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }
        }
        return unit;
    }

    /**
     * size is stored as flags and receiver as context.
     */
    public ParamsFunction(Object reference, int size, Object receiver, int index, byte typeTag) {
        this.kind = typeTag;
        this.action = reference;
        this.flags = size;
        this.context = receiver;
    }

    /**
     * General constructor that takes the kind first.
     */
    public ParamsFunction(byte i, int flags, Object action, Object context) {
        this.kind = i;
        this.action = action;
        this.context = context;
        this.flags = flags;
    }
}
