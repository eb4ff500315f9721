package unnamed;

/**
 * The launcher rememberLauncherForActivityResult hands out (ManagedActivityResultLauncher): P is
 * the holder of the current registration, which launching reads (StateDispatcher kind 0).
 */
public final class ManagedActivityResultLauncher {
    public final LauncherHolder P;

    public ManagedActivityResultLauncher(LauncherHolder holder) {
        this.P = holder;
    }
}
