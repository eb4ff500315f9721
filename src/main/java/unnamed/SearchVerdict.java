package unnamed;

/** What a path search does with a path it reached: search on from it, take it as the answer, or drop it. */
public enum SearchVerdict {
    EXPAND,
    GOAL,
    DROP
}
