package unnamed;

import java.util.ArrayList;

public final class LazyValueSupplier implements Supplier {
    public final byte kind;
    public final SchemaType state;

    public LazyValueSupplier(SchemaType state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object produce() {
        byte kind = this.kind;
        SchemaType schemaType = state;

        switch (kind) {
            case 0:
                OriginSource origin = schemaType.origin;
                // Falls back to the default value when there is no origin.
                return origin != null ? origin.resolve() : Draw.fallbackValue;

            case 1:
                // An empty list when an origin exists, otherwise null is passed to wrapList.
                return BoardViewMetrics2.wrapList(schemaType.origin != null ? new ArrayList<>(0) : null);

            default:
                // Type parameters are read on each produce call.
                SchemaDescriptor[] schemaDescriptorArr = (SchemaDescriptor[]) schemaType.typeParams.getValue();
                return StateFactory2.describe(schemaType, schemaDescriptorArr);
        }
    }
}
