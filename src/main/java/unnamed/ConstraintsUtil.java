package unnamed;

public final class ConstraintsUtil {
}
