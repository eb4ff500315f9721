package unnamed;

import java.util.Set;

/**
 * Accepts a PositionFilter only when it is active and is one of four schema default filters.
 */
public abstract class SupportedStateUtils {

    public static final Set SUPPORTED_STATES = SetUtils.setOf(
            new PositionFilter[]{IntSchemaDefault.filter, LongSchemaDefault.filter, ByteArraySchemaDefault.filter, ShortSchemaDefault.filter});

    public static final boolean isSupported(PositionFilter p0) {
        // A null filter fails here with NullPointerException.
        p0.getClass();
        return p0.isActive() && SUPPORTED_STATES.contains(p0);
    }
}
