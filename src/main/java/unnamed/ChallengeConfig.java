package unnamed;

import java.util.Set;

/**
 * Holds the settings for one challenge: a title, a mode narrowed to a byte, three key sets, and
 * two texts. The lamps and tents hints are these (LampHints, IndexFilter; TentsGame, ModeLimits): the
 * kind, the mark put on the cells, the cells, the focus, the related squares, the title and the text.
 */
public final class ChallengeConfig implements SchemaInfo {
   public final String title;
   public final byte mode;
   public final Set primaryKeys;
   public final Set secondaryKeys;
   public final Set tertiaryKeys;
   public final String description;
   public final String summary;
   /** The lamps hints' names: kind = title, mark = mode, indices = primaryKeys. */
   public final String kind;
   public final byte mark;
   public final Set indices;

   public ChallengeConfig(String title, int mode, Set primaryKeys, Set secondaryKeys, Set tertiaryKeys, String description, String summary) {
      this.title = title;
      // Mode values outside the byte range wrap when cast, so callers should keep them within -128
      // to 127.
      this.mode = (byte)mode;
      this.primaryKeys = primaryKeys;
      this.secondaryKeys = secondaryKeys;
      this.tertiaryKeys = tertiaryKeys;
      this.description = description;
      this.summary = summary;
      this.kind = title;
      this.mark = this.mode;
      this.indices = primaryKeys;
   }

   // As a hint record for Explanation: title() is the kind, summary() the title, label() the text,
   // items() the cells, keys() the focus and values() the related squares.
   @Override
   public final String getTitle() {
      return title;
   }

   @Override
   public final String getSummary() {
      return description;
   }

   @Override
   public final String getLabel() {
      return summary;
   }

   @Override
   public final Set getItems() {
      return primaryKeys;
   }

   @Override
   public final Set getKeys() {
      return secondaryKeys;
   }

   @Override
   public final Set getValues() {
      return tertiaryKeys;
   }
}
