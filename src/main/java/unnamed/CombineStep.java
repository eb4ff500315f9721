package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

/**
 * The transform of DaybookApp's combined flow (results with progress): the latest value of each, paired
 * (first = results, second = progress). Built as Kotlin builds a suspend lambda: new CombineStep(3, null).
 */
public final class CombineStep implements Function3 {
    public final int arity;
    public final Continuation completion;

    public CombineStep(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object results, Object progress, Object continuation) {
        return new Pair(results, progress);
    }
}
