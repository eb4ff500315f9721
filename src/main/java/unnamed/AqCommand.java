package unnamed;

/** The minutes-of-hour field of a UTC offset format (two digits), with its padding. */
public final class AqCommand {
    public final Count padding;

    public AqCommand(Count padding) {
        this.padding = padding;
    }
}
