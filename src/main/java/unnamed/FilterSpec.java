/*
 * Immutable filter description exposed through SchemaInfo, whose accessors return differently
 * named fields: keys gives excludedNames, values gives requiredNames, items gives includedNames,
 * title gives name, summary gives label and label() gives description.
 */
package unnamed;

import java.util.Set;

public final class FilterSpec implements SchemaInfo {
   public final String name;
   public final int minValue;
   public final int maxValue;
   public final Set includedNames;
   public final Set excludedNames;
   public final Set requiredNames;
   public final String label;
   public final String description;
   public final MosaicState extension;
   public final int priority;

   static {
      MosaicStateSerializers companion = MosaicState.Companion;
   }

   public FilterSpec(String name, int minValue, int maxValue, Set includedNames, Set excludedNames, Set requiredNames, String label, String description, MosaicState extension, int priority, int defaultsMask) {
      // Bits of defaultsMask select the default value of the matching optional argument
      if ((defaultsMask & 2) != 0) {
         minValue = -1;
      }

      if ((defaultsMask & 4) != 0) {
         maxValue = -1;
      }

      if ((defaultsMask & 256) != 0) {
         extension = null;
      }

      if ((defaultsMask & 512) != 0) {
         priority = -1;
      }

      this.name = name;
      this.minValue = minValue;
      this.maxValue = maxValue;
      this.includedNames = includedNames;
      this.excludedNames = excludedNames;
      this.requiredNames = requiredNames;
      this.label = label;
      this.description = description;
      this.extension = extension;
      this.priority = priority;
   }

   @Override
   public final Set keys() {
      return this.excludedNames;
   }

   @Override
   public final Set values() {
      return this.requiredNames;
   }

   @Override
   public final String title() {
      return this.name;
   }

   @Override
   public final String summary() {
      return this.label;
   }

   @Override
   public final Set items() {
      return this.includedNames;
   }

   @Override
   public final String label() {
      return this.description;
   }
}
