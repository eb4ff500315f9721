package unnamed;

/**
 * A canvas whose state can be saved (PathRenderer is one): save pushes the current transform and
 * clip, restore pops them.
 */
public interface DisplayCache {
    void save();

    void restore();
}
