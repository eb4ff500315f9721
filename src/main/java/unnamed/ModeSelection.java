package unnamed;

/**
 * The home screen's mode tabs in order: ordinal 0 the daily and random play (DailyRandomBars), 1 Levels,
 * 2 Training (LevelTabContent, StateDispatcher). GUESS: the constant names.
 */
public enum ModeSelection {
    PLAY,
    LEVELS,
    TRAINING
}
