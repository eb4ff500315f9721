package unnamed;

/** How a repeated animation starts each new pass: from the start again, or running backwards. */
public enum RepeatMode implements kf2, tb1, RepeatStyle, RepeatDirection {
    Restart,
    Reverse
}
