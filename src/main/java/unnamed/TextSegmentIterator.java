package unnamed;

/** (isLinked(int, int), a stub with no caller and no state to work from, was removed by stubs-text in wave 14.) */
public class TextSegmentIterator {
}
