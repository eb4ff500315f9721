package unnamed;

/** The history a ProgressState keeps (GUESS: member-less; no file reads into it). */
public final class History {
}
