package unnamed;

import java.util.ArrayList;

/** The lazily computed parts of a SerialDescriptorImpl, by kind: 0 the element serializers, 1 the type parameters' descriptors, 2 the hash. */
public final class LazyValueSupplier implements Supplier {
    public final byte kind;
    public final SerialDescriptorImpl state;

    public LazyValueSupplier(SerialDescriptorImpl state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object produce() {
        byte kind = this.kind;
        SerialDescriptorImpl schemaType = state;

        switch (kind) {
            case 0:
                GeneratedSerializer origin = schemaType.origin;
                // Falls back to the default value when there is no origin. (The element serializers as the build's
                // codecs: JsonFormat.codecsOf; the default, none.)
                return origin != null ? JsonFormat.codecsOf(origin.childSerializers()) : JsonFormat.codecsOf(EmptyArrays.EMPTY_OBJECTS);

            case 1:
                // An empty list when an origin exists, otherwise null is passed to wrapList.
                return BoardViewMetrics2.wrapList(schemaType.origin != null ? new ArrayList<>(0) : null);

            default:
                // Type parameters are read on each produce call.
                SchemaDescriptor[] schemaDescriptorArr = (SchemaDescriptor[]) schemaType.typeParams.getValue();
                return StateFactory2.hashCodeOf(schemaType, schemaDescriptorArr);
        }
    }
}
