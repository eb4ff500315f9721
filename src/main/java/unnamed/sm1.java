package unnamed;

import java.util.Map;

/**
 * A measure result under its short names (ByteSpec): a the alignment lines, b places the children, d the width,
 * g the height.
 */
public interface sm1 {
    Map a();

    void b();

    int d();

    int g();
}
