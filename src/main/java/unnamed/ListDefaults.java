package unnamed;

import java.util.List;

/** The shared empty read-only list under the name its readers use. */
public final class ListDefaults {
    public static final List EMPTY = EmptyList.INSTANCE;

    private ListDefaults() {
    }
}
