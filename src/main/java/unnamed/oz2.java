package unnamed;

import java.util.ArrayList;

public class oz2 {
    public oz2(long p0, ArrayList p1) {}
}
