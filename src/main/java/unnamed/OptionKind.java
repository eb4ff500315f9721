package unnamed;

/** What a "next" option after a solve offers: a puzzle already done today, one to play, or the archive. */
public enum OptionKind {
    DONE,
    PLAY,
    ARCHIVE
}
