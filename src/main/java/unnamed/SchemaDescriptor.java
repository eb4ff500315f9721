/*
 * Describes the shape of a serializable type: its serial name, its kind, and its indexed elements
 * with their names, annotations, nested descriptors and optionality. The defaults give a
 * non-nullable, non-inline descriptor with no annotations.
 */
package unnamed;

import java.util.List;

public interface SchemaDescriptor {
   default boolean isNullable() {
      return false;
   }

   default List getAnnotations() {
      return EmptyItems.INSTANCE;
   }

   default boolean isInline() {
      return false;
   }

   int indexOfElement(String name);

   String getSerialName();

   StateFactory2 getKind();

   int getElementCount();

   String getElementName(int index);

   List getElementAnnotations(int index);

   SchemaDescriptor getElementDescriptor(int index);

   boolean isElementOptional(int index);
}
