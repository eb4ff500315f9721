package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A list of rects (Rect2), read in order. */
public class RectList implements Iterable {
    public final List rects;

    public RectList() {
        this(new ArrayList());
    }

    public RectList(List rects) {
        this.rects = rects;
    }

    public Iterator iterator(){
        return this.rects.iterator();
    }
}
