package unnamed;

import java.util.Set;

/**
 * Holds the settings for one challenge: a title, a mode narrowed to a byte, three key sets, and
 * two texts.
 */
public final class ChallengeConfig {
   public final String title;
   public final byte mode;
   public final Set primaryKeys;
   public final Set secondaryKeys;
   public final Set tertiaryKeys;
   public final String description;
   public final String summary;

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
   }
}
