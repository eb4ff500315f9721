package unnamed;

public final class CompareUtils {
}
