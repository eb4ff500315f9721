package unnamed;

/** The default item style StyledSurface passes on when none is given (no member is read). */
public final class i70 {
}
