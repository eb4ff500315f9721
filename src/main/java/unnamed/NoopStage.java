/*
 * Stage whose process step does nothing except mark the given state as finished; one shared
 * INSTANCE, built with arguments 0, 0 and 3, is kept.
 */
package unnamed;

public final class NoopStage extends Measurer {
    public static final NoopStage INSTANCE;

    @Override
    public final void process(Deduction2 deduction, StageContext context, StageState state, StageFrame frame, StageMeasure measure) {
        state.finish();
    }

    static {
        NoopStage instance = new NoopStage(0, 0, 3);
        INSTANCE = instance;
    }

    public NoopStage(int first, int second, int third) {
        super(first, second, third);
    }
}
