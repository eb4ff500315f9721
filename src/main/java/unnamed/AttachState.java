package unnamed;

public final class AttachState {
}
