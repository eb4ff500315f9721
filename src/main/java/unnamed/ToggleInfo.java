package unnamed;

/** The state of a toggleable control, as semantics report it. */
public enum ToggleInfo {
    On,
    Off,
    Indeterminate;

    public static ToggleInfo of(boolean checked) {
        return checked ? On : Off;
    }
}
