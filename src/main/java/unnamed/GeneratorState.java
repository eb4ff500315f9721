package unnamed;

/**
 * The state a puzzle generator screen hands its board view (SwitchLambda kind 0, HistoryListContent's default).
 * GUESS: no file reads a member of it, so it carries none.
 */
public final class GeneratorState {
}
