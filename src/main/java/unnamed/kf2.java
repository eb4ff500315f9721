package unnamed;

/** RepeatMode under the name these callers use; the constants are RepeatMode's own. */
public interface kf2 {
    RepeatMode Restart = RepeatMode.Restart;
    RepeatMode Reverse = RepeatMode.Reverse;
}
