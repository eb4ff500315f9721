package unnamed;

/** Any function value (Kotlin's Function). */
public interface Function extends kotlin.Function, Cancellable {
}
