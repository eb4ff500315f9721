package unnamed;

/** The scope a button-like composable's content runs in. */
public interface ButtonScope {
}
