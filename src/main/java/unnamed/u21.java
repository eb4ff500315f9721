package unnamed;

/** v21's Companion (kotlinx JsonObject.Companion); nothing reads a member of it. */
public final class u21 {
}
