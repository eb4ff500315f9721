package unnamed;

import java.util.List;

public class ThumbnailPainter {
    public ThumbnailPainter(List p0, long p1, byte p2) {}
}
