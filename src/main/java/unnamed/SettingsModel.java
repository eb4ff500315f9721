/*
 * An immutable record that exposes every stored argument under two sets of field names, the second
 * set holding the same values as the first. It answers SchemaInfo queries from those fields. Bits
 * 2 and 4 of n replace primaryTags and secondaryTags with the empty list before anything is
 * stored.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class SettingsModel implements SchemaInfo {
   
   public final String name;
   
   public final List primaryTags;
   
   public final List secondaryTags;
   
   public final Set allowedKeys;
   
   public final Set requiredKeys;
   
   public final Set optionalKeys;
   
   public final String label;
   
   public final String hint;

   /**
    * The Who's Who hint's names (WhosWhoPuzzle.explainHint): kind = name, links = primaryTags (lines to draw),
    * antiLinks = secondaryTags (lines ruled out), highlighted/dimmed/cells = allowedKeys/requiredKeys/optionalKeys
    * (the Explanation's primary, secondary and tertiary squares), title = label, text = hint.
    */
   public final String kind;
   public final List links;
   public final List antiLinks;
   public final Set highlighted;
   public final Set dimmed;
   public final Set cells;
   public final String title;
   public final String text;
   
   public SettingsModel(String name, List primaryTags, List secondaryTags, List extraTags, Set allowedKeys, Set requiredKeys, Set optionalKeys, String label, String hint, int n) {
      EmptyList empty = EmptyList.INSTANCE;
      // For example, n = 6 empties both tag lists. links and antiLinks then hold that same empty
      // list, because the aliases are assigned after the replacement.
      if ((n & 2) != 0) primaryTags = empty;
      if ((n & 4) != 0) secondaryTags = empty;
      this.name = name;
      this.primaryTags = primaryTags;
      this.secondaryTags = secondaryTags;
      this.allowedKeys = allowedKeys;
      this.requiredKeys = requiredKeys;
      this.optionalKeys = optionalKeys;
      this.label = label;
      this.hint = hint;
      this.kind = name;
      this.links = primaryTags;
      this.antiLinks = secondaryTags;
      this.highlighted = allowedKeys;
      this.dimmed = requiredKeys;
      this.cells = optionalKeys;
      this.title = label;
      this.text = hint;
   }
   
   /**
    * The SchemaInfo names do not line up with the fields. keys returns requiredKeys, values
    * returns optionalKeys, title returns name, summary returns label, items returns allowedKeys,
    * and label returns hint.
    */
   @Override
   public final Set keys() {
      return this.requiredKeys;
   }
   
   @Override
   public final Set values() {
      return this.optionalKeys;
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
      return this.allowedKeys;
   }
   
   @Override
   public final String label() {
      return this.hint;
   }
   
}
