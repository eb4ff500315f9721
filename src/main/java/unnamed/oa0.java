package unnamed;

public final class oa0 {
}
