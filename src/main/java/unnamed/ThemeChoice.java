package unnamed;

/**
 * The "appearance" setting: follow the system, or force light or dark (ThemeSelector switches on
 * the ordinal in this order).
 */
public enum ThemeChoice {
    SYSTEM,
    LIGHT,
    DARK
}
