package unnamed;

/** IsoDuration's companion object (the class's Companion field); nothing calls into it yet. */
public final class IsoDurationCompanion {
}
