package unnamed;

/** A semantics block giving the node its content description (kind 15: TrainingScreensKt's progress dots). */
public final class SemanticsLambdas implements Function1 {
    public final String description;
    public final byte kind;

    public SemanticsLambdas(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        if (receiver instanceof NullableSource) {
            ((NullableSource) receiver).set(SemanticsProperties.contentDescription, java.util.Collections.singletonList(description));
        }
        return kotlin.Unit.INSTANCE;
    }
}
