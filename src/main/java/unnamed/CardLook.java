package unnamed;

/**
 * How a Sets card is shown (SetsGame.cardView switches on the ordinal): normally; HINTED, a card the hint
 * points at, glowing with the hint pulse; MARKED, a card the hint names as related, under a steady wash; or
 * dimmed (a card the pick cannot use), which SetsGame draws at 40% alpha.
 */
public enum CardLook {
    NORMAL,
    HINTED,
    MARKED,
    DIM
}
