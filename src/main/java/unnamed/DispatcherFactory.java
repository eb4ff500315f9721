package unnamed;

/**
 * The main dispatcher factory MainDispatcherLoader2 finds (kotlinx's service-loaded MainDispatcherFactory for Android):
 * the loader takes the first one found and then builds the main dispatcher on the main looper itself. GUESS: no file
 * calls a member on it.
 */
public final class DispatcherFactory {
}
