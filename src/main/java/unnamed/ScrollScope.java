package unnamed;

/** The scope a scroll block runs in: scrollBy scrolls by pixels and gives back the part consumed. */
public interface ScrollScope {
    float scrollBy(float pixels);
}
