package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes PipesState's element serializers on first use: kind 26 the cells (a list of ints), kind
 * 27 the turned cells (a set of ints).
 */
public final class ChildSerializerFactory implements Function0 {
    public final byte kind;

    public ChildSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 26:
                return new kd(xz0.a);
            case 27:
                return new LinkedHashSetCodec(xz0.a);
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
