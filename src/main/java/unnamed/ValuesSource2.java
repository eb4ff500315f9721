package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Turns a Mines solver step (HintStep of SolverStep.deduce) into the hint HintGenerator.wrapHint takes: the
 * ConfigState HintGenerator.explainHint makes of it on this board (as ValueMapper kind 8's hint).
 */
public final class ValuesSource2 implements Function1 {
    public final int width;
    public final int height;
    public final int mineCount;
    public final int[] counts;
    public final int[] states;

    public ValuesSource2(int width, int height, int mineCount, int[] counts, int[] states) {
        this.width = width;
        this.height = height;
        this.mineCount = mineCount;
        this.counts = counts;
        this.states = states;
    }

    @Override
    public Object invoke(Object value) {
        SolverStep step = SolverStep.of((HintStep) value, mineCount, states);
        return HintGenerator.explainHint(width, height, counts, states, mineCount, step);
    }
}
