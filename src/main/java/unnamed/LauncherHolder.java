package unnamed;

/**
 * What rememberLauncherForActivityResult keeps across recompositions (androidx's
 * ActivityResultLauncherHolder): the launcher of the current registration, set when the key is
 * registered (ComposedHandler kind 0) and read when it is unregistered (CleanupTask kind 0).
 */
public final class LauncherHolder {
    public RegisteredLauncher launcher;
}
