/*
 * Reads a snapshot, a duration for a given Resource and a rectangle for a given Resource.
 */
package unnamed;

public interface TimeMetric {

    ScreenConfigList snapshot();

    long durationOf(Resource baseDuration);

    Rect2 valueAt(Resource resource);

}
