package unnamed;

import java.util.List;

/** The pipes hint rules, easiest first, as PipesSolver applies and names them. */
public final class PipeDefaults {
    public static final List DEFAULTS = ListUtils2.listOf((Object[]) PipesSolver.RULES);

    private PipeDefaults() {
    }
}
