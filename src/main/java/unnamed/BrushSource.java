package unnamed;

/** A brush kind (see xu2). */
public interface BrushSource {
}
