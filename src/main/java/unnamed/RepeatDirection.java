package unnamed;

/** RepeatMode under the name these callers use; the constants are RepeatMode's own. */
public interface RepeatDirection {
    RepeatMode Restart = RepeatMode.Restart;
    RepeatMode Reverse = RepeatMode.Reverse;
}
