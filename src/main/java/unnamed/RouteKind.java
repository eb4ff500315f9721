package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of screen route, by the name a saved route key starts with (ComposeUtils2.routeKey). GUESS: only
 * MultiHandler kind 21 names it (an index into VALUES, out of range giving none).
 */
public enum RouteKind {
    STATS,
    SETTINGS,
    TECHNIQUES,
    ACHIEVEMENTS,
    TRAINING,
    DAYS,
    ARCHIVE,
    LEVELS,
    PLAY;

    public static final List VALUES = Collections.unmodifiableList(Arrays.asList(values()));
}
