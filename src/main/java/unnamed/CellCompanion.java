package unnamed;

/** The lamps board's companion (Cell.Companion). */
public final class CellCompanion {
}
