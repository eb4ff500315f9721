package unnamed;

/** How a Sets card is shown: normally, or dimmed (a card the pick cannot use), which SetsGame draws at 40% alpha. */
public enum CardLook {
    NORMAL,
    DIM
}
