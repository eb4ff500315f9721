package unnamed;

public final class ConstraintsUtils {
}
