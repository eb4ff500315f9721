package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Makes MosaicState's element serializers on first use: kinds 6, 7 and 8 are the cells, start
 * and trail lists, each a list of ints.
 */
public final class SerializerLambda implements Function0 {
    public final byte kind;

    public SerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 6:
            case 7:
            case 8:
                return new kd(xz0.a);
            default:
                throw new IllegalArgumentException("No serializer of kind " + this.kind);
        }
    }
}
