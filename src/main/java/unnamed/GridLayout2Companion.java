package unnamed;

/** GridLayout2's companion; reading it makes GridLayout2 initialize. */
public final class GridLayout2Companion {
}
