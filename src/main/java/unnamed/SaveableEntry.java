package unnamed;

import java.util.Map;

/** A live entry of a saveable-state holder: toMap() is what it would save now (empty when nothing). */
public interface SaveableEntry {
    Map toMap();
}
