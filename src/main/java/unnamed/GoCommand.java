package unnamed;

/** The whole-hours field of a UTC offset format (sign and two digits), with its padding. */
public final class GoCommand {
    public final Count padding;

    public GoCommand(Count padding) {
        this.padding = padding;
    }
}
