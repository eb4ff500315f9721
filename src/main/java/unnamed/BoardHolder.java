package unnamed;

/** Holds a game's board as it is shown now (a pending change included): the tap handlers read it through current(). */
public interface BoardHolder {
    Object current();
}
