package unnamed;

/**
 * The "explain" button of a training technique row (TrainingScreensKt.TechniqueItem, kind 9): opens the
 * technique the explanation teaches through onOpen.
 */
public final class ExplainClick implements Func0 {
    public final Function1 onOpen;
    public final Explanation explanation;
    public final byte kind;

    public ExplainClick(Function1 onOpen, Explanation explanation, byte kind) {
        this.onOpen = onOpen;
        this.explanation = explanation;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onOpen.invoke(this.explanation.technique);
        return kotlin.Unit.INSTANCE;
    }
}
