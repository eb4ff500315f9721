package unnamed;

/**
 * The window info under another name (ArchiveCalendarKt reads the local's value through it).
 */
public interface WindowSizeProvider extends WindowInfo {
}
