package unnamed;

/**
 * Told when its layout node is reused for other content.
 */
public interface ReuseTarget {
    void onReuse(boolean deactivated);
}
