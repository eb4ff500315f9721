package unnamed;

/** The loop board's companion (BoardState3.Companion). */
public final class BoardStateCompanion {
}
