package unnamed;

import java.util.List;

public class ShapeLayout {
    public List cars;
}
