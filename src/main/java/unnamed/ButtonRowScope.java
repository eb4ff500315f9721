package unnamed;

/** The row scope a button's content runs in (its content is laid out in a centred row). */
public interface ButtonRowScope {
}
