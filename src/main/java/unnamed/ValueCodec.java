package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Kind 8: the restore half of RestorableContent's saver (SaveableStateHolder's Saver): the saved
 * map of values by key becomes a new RestorableContent seeded with it.
 */
public final class ValueCodec implements Function1 {
    public final byte kind;

    public ValueCodec(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        if (this.kind == 8) {
            return new RestorableContent((Map) saved);
        }
        throw new IllegalStateException("ValueCodec: no body for kind " + this.kind);
    }
}
