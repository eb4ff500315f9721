package unnamed;

/**
 * The window a composition shows in (LocalWindowInfo): its container size in pixels, packed as
 * width in the high 32 bits and height in the low 32 bits. The other names the files cast the
 * local's value to are sub-interfaces; the host's value implements WindowSizeHolder, which has
 * them all.
 */
public interface WindowInfo {
    long containerSize();

    default long packedSize() {
        return containerSize();
    }
}
