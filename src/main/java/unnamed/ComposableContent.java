package unnamed;

/**
 * A restartable composable lambda: calling it opens a restart group with its key, runs the block
 * (a function of the arguments, then composer and changed flags) and closes the group, so a state
 * the block reads re-runs only this lambda with the arguments of its last call. The block can be
 * replaced (update) and every caller sees the new one. The other names (ComposableBody,
 * ComposableBlock) are subclasses; the instance is a ComposableBlock.
 */
public class ComposableContent implements ComposableFunction2, ComposableFunction3, Func3, kotlin.jvm.functions.Function4, ComposableHolder {
    public final int key;
    public final boolean tracked;
    public Object block;
    private final java.util.ArrayList<RestartScope> scopes = new java.util.ArrayList<>();

    public ComposableContent(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Replaces the block; where it differs, every place that ran this lambda runs it again. */
    public final void update(Object block) {
        if (this.block == block) {
            return;
        }
        this.block = block;
        if (this.tracked) {
            for (RestartScope scope : new java.util.ArrayList<>(this.scopes)) {
                scope.invalidate();
            }
        }
    }

    protected final Object run(final Object[] args, int argCount) {
        final Composer composer = (Composer) args[argCount];
        final int changed = ((Number) args[argCount + 1]).intValue();
        composer.startRestartGroup(this.key);
        int shift = argCount * 3 + 1;
        int dirty = changed | (composer.changed(this) ? 2 << shift : 1 << shift);
        Object[] callArgs = args.clone();
        callArgs[argCount + 1] = dirty;
        Object result = Composer.call(this.block, callArgs);
        ScopeUpdater scope = composer.endRestartGroup();
        if (scope != null && this.tracked) {
            this.scopes.removeIf(s -> s.released);
            if (!this.scopes.contains(scope)) {
                this.scopes.add(scope);
            }
            scope.block = new kotlin.jvm.functions.Function2() {
                @Override
                public Object invoke(Object nextComposer, Object force) {
                    Object[] again = args.clone();
                    again[argCount] = nextComposer;
                    again[argCount + 1] = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    return ComposableContent.this.run(again, argCount);
                }
            };
        }
        return result;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return run(new Object[]{composer, changed}, 0);
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return run(new Object[]{p1, composer, changed}, 1);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run(new Object[]{p1, p2, composer, changed}, 2);
    }

    public final Object invokeContent(Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
