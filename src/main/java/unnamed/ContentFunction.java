package unnamed;

/** A composable content block that takes a callback: c(callback, composer, changed). */
public interface ContentFunction extends vn0 {
}
