package unnamed;

import java.util.Set;

/**
 * The element types of the returned sets are not declared here.
 */
public interface SchemaInfo {
    Set getKeys();
    String getName();
    String getType();
    String getLabel();
    Set getValues();
    Set getItems();
}
