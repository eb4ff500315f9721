package unnamed;

import java.util.Collection;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Effects of the composables: coroutine scopes and launched effects tied to the composition,
 * side effects run after a pass, disposable effects, and remembered composable lambdas.
 */
public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    /** The context effects of this composer's composition run in. */
    public static CoroutineContext effectContext(Composer composer) {
        Choreographer2 context = composer.parentContext != null ? composer.parentContext : Choreographer2.getMain();
        return context.getEffectContext();
    }

    /** A scope for coroutines started from callbacks; remember it, and it is cancelled when forgotten. */
    public static RememberedScope createScope(Composer composer) {
        return new RememberedScope(effectContext(composer));
    }

    /** Launches block when keys first appear or change; the previous run is cancelled first. */
    public static void launchEffect(Object block, Composer composer, Object... keys) {
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            composer.updateRememberedValue(new LaunchedEffect(effectContext(composer), block));
        }
    }

    /** Runs effect (a no-argument function) after every successful pass. */
    public static void sideEffect(Object effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    /**
     * Runs effect (a function of the effect scope returning a disposable result) when key first
     * appears or changes; the result's dispose runs when the key changes or the effect leaves.
     */
    public static void disposableEffect(Object key, Object effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    public static void disposableEffectPair(Object key1, Object key2, Object effect, Composer composer) {
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == EmptyMarker.INSTANCE) {
            composer.updateRememberedValue(new DisposableEffect(effect));
        }
    }

    /** The composable lambda remembered at this place (see ComposableLambdas.remember). */
    public static ComposableBlock rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, true, block, composer);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /**
     * Undoes a disposable effect: its result's dispose() (a DisposableResult or any object with a
     * dispose method), or the result itself when it is a no-argument function.
     */
    static void disposeResult(Object result) {
        if (result == null) {
            return;
        }
        if (result instanceof DisposableResult) {
            ((DisposableResult) result).dispose();
            return;
        }
        java.lang.reflect.Method dispose;
        try {
            dispose = result.getClass().getMethod("dispose");
        } catch (NoSuchMethodException e) {
            if (result instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) result).invoke();
            }
            return;
        }
        try {
            dispose.setAccessible(true);
            dispose.invoke(result);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** A remembered coroutine scope; forgetting it cancels its job. */
    public static final class RememberedScope implements Scope, TaskScope, RememberObserver {
        private final CompletableJob job = JobKt.Job((Job) null);
        private final CoroutineContext context;

        RememberedScope(CoroutineContext effectContext) {
            this.context = effectContext.plus(this.job);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return this.context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            this.job.cancel(null);
        }

        @Override
        public void onAbandoned() {
            this.job.cancel(null);
        }
    }

    /** A launched effect: starts its block when remembered, cancels it when forgotten. */
    public static final class LaunchedEffect implements RememberObserver {
        private final CoroutineContext context;
        private final Object block;
        private Job job;

        LaunchedEffect(CoroutineContext context, Object block) {
            this.context = context;
            this.block = block;
        }

        @Override
        public void onRemembered() {
            if (this.job != null) {
                this.job.cancel(null);
            }
            this.job = Coroutines.launch(CoroutineScopeKt.CoroutineScope(this.context), null,
                    (kotlin.jvm.functions.Function2) this.block, 1);
        }

        @Override
        public void onForgotten() {
            if (this.job != null) {
                this.job.cancel(null);
                this.job = null;
            }
        }
    }

    /** A disposable effect: runs when remembered, disposes its result when forgotten. */
    public static final class DisposableEffect implements RememberObserver, DisposableEffectScope {
        private final Object effect;
        private Object result;

        DisposableEffect(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            this.result = Composer.call(this.effect, this);
        }

        @Override
        public void onForgotten() {
            Object r = this.result;
            this.result = null;
            disposeResult(r);
        }
    }

    /** Rethrows the exception a resumed Result value carries (the compiled lambdas' resume check). */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
