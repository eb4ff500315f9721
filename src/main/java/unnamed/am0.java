package unnamed;

import java.util.List;

public class am0 {
    public am0(List p0) {}
}
