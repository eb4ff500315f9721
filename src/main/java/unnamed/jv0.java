package unnamed;

public final class jv0 {
}
