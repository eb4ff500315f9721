package unnamed;

/**
 * The window info under another name: getSize() is the container size (width high, height low, pixels).
 */
public interface PanelSize extends WindowInfo {
    default long getSize() {
        return containerSize();
    }
}
