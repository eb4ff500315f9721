package unnamed;

/**
 * One finished play as the statistics read it: which puzzle and difficulty, the seconds it took and the day played
 * (getDate / playedOn; null when unknown).
 */
public interface PlayRecord {
    String getPuzzleId();

    Difficulty getDifficulty();

    int getSeconds();

    th1 getDate();

    default th1 playedOn() {
        return getDate();
    }
}
