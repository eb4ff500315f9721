package unnamed;

/**
 * The window info under every name the files use; the host's LocalWindowInfo value implements it.
 */
public interface WindowSizeHolder extends WindowSize, WindowInfoValue, WindowInfoProvider {
}
