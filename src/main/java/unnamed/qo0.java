package unnamed;

/**
 * A node told of its lifecycle in the composition: reused for other content, deactivated (kept
 * for reuse while inactive) or released (gone for good).
 */
public interface qo0 {
    void onReuse();

    void onDeactivate();

    void onRelease();
}
