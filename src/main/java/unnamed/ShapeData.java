/*
 * Holds a width, a height and a list of segments; the list is kept by reference, not copied.
 */
package unnamed;

import java.util.ArrayList;

public final class ShapeData {
    public final float width;
    public final float height;
    public final ArrayList segments;

    public ShapeData(float width, float height, ArrayList segments){
        this.width = width;
        this.height = height;
        this.segments = segments;
    }
}
