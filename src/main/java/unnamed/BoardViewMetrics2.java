package unnamed;

import java.util.List;

/** The descriptor-array helper LazyValueSupplier kind 1 calls (kotlinx's compactArray). */
public final class BoardViewMetrics2 {
    private BoardViewMetrics2() {
    }

    /** The list's descriptors as an array; an empty one for a null or empty list. */
    public static SchemaDescriptor[] wrapList(List descriptors) {
        if (descriptors == null || descriptors.isEmpty()) {
            return new SchemaDescriptor[0];
        }
        return (SchemaDescriptor[]) descriptors.toArray(new SchemaDescriptor[0]);
    }
}
