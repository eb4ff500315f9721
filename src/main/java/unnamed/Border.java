package unnamed;

/** A border (see FlagBorder). */
public class Border {
}
