package unnamed;

/** RepeatMode under the name these callers use; the constants are RepeatMode's own. */
public interface tb1 {
    RepeatMode Restart = RepeatMode.Restart;
    RepeatMode Reverse = RepeatMode.Reverse;
}
