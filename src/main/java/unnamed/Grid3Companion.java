package unnamed;

/** Grid3's companion; reading it makes Grid3 initialize. */
public final class Grid3Companion {
}
