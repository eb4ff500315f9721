package unnamed;

/** One field (GoCommand, AqCommand) handed to a format being built (UiRepository.dispatch). */
public final class CommandWrapper {
    public final Object command;

    public CommandWrapper(Object command) {
        this.command = command;
    }
}
