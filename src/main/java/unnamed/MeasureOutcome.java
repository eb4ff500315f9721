package unnamed;

/**
 * The size a measure produced; ByteLookup adds the placement.
 */
public interface MeasureOutcome {
    int getWidth();

    int getHeight();
}
