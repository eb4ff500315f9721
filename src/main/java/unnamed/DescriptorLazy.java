package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The lazily computed parts of a SerialDescriptorImpl, by kind: 0 the element serializers (as
 * codecs, from the origin serializer's childSerializers), 1 the type parameter descriptors
 * (none), 2 the hash code.
 */
public final class DescriptorLazy implements Function0 {
    public final SerialDescriptorImpl descriptor;
    public final byte kind;

    public DescriptorLazy(SerialDescriptorImpl descriptor, byte kind) {
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                GeneratedSerializer origin = this.descriptor.origin;
                return JsonFormat.codecsOf(origin == null ? new Object[0] : origin.childSerializers());
            }
            case 1:
                return new SchemaDescriptor[0];
            default:
                return StateFactory2.hashCodeOf(this.descriptor, (Object[]) this.descriptor.typeParams.getValue());
        }
    }
}
