package unnamed;

public final class MapUtils {
}
