package unnamed;

/** What a tap on a Mines square does. */
public enum MinesAction {
    Reveal,
    Flag
}
