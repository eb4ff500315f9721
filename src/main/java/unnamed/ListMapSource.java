package unnamed;

import java.util.List;
import java.util.Map;

/** Values to save as lists per key (a saveable registry's performSave), StateBundleProvider kind 1's source. */
public interface ListMapSource {
    Map<String, List<Object>> getValues();
}
