package unnamed;

/** WhosWhoState's companion object (the class's Companion field); callers only touch it. */
public final class WhosWhoCompanion {
}
