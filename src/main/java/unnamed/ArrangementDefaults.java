package unnamed;

/**
 * The value of ArrangementAdapter.defaults (the companion's shared instance; it holds no state).
 */
public final class ArrangementDefaults {
}
