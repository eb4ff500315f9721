package unnamed;

import java.util.Iterator;

public class RectList {
    public Iterator iterator(){
        throw new UnsupportedOperationException("RectList.iterator");
    }
}
