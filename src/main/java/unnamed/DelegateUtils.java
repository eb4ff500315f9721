package unnamed;

public final class DelegateUtils {
}
