package unnamed;

/**
 * Told the packed size of its layout node whenever it changes.
 */
public interface ResizeListener {
    void onResized(long size);
}
