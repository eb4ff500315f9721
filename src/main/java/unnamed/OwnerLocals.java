package unnamed;

public final class OwnerLocals {
}
