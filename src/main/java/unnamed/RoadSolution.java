/*
 * Result carrying a road list. equals, hashCode and toString all go through that list, and
 * toString prints it as Yes(road=...).
 */
package unnamed;

import java.util.ArrayList;

public final class RoadSolution implements SolutionResult {
    public final ArrayList road;

    public RoadSolution(ArrayList road) {
        this.road = road;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RoadSolution) {
                RoadSolution other = (RoadSolution) o;
                if (road.equals(other.road)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return road.hashCode();
    }

    @Override
    public final String toString() {
        return "Yes(road=" + road + ")";
    }
}
