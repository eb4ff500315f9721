package unnamed;

/**
 * The state the zone section of a settings screen shows (CoroutineUtilsKt.zoneSection takes it with
 * its change callback); no file reads a member of it.
 */
public final class ZoneState {
}
