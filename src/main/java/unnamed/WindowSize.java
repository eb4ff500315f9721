package unnamed;

/**
 * The window info (another name under which the files read LocalWindowInfo).
 */
public interface WindowSize extends WindowInfo {
}
