/*
 * Value type for one solved level, identified by level number and puzzle id and carrying seconds
 * taken and hints used; equality, hashing and text use only these four fields.
 */
package unnamed;

public final class LevelSolveRecord {
   public final int level;
   public final String puzzleId;
   public final int seconds;
   public final int hints;
   /** seconds and hints under the names the other version's writer (ContinuationDispatch) stores. */
   public final int result;
   public final int details;

   /**
    * Parameters arrive as level, seconds, hints, puzzleId, not in field order, so callers must
    * pass the time before the hint count.
    */
   public LevelSolveRecord(int level, int seconds, int hints, String puzzleId) {
      super();
      this.level = level;
      this.puzzleId = puzzleId;
      this.seconds = seconds;
      this.hints = hints;
      this.result = seconds;
      this.details = hints;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LevelSolveRecord)) {
         return false;
      } else {
         LevelSolveRecord record = (LevelSolveRecord)other;
         // result and details need no check, since the constructor sets them from seconds and
         // hints.
         if (this.level != record.level) {
            return false;
         } else if (!ss.j(this.puzzleId, record.puzzleId)) {
            return false;
         } else {
            return this.seconds != record.seconds ? false : this.hints == record.hints;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Fields are folded in the order equals tests them: level, puzzleId, seconds, with hints
      // added last.
      return Integer.hashCode(this.hints)
         + Strings.mixInt(
            this.seconds,
            Strings.mixString(Integer.hashCode(this.level) * 31, 31, this.puzzleId),
            31
         );
   }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("LevelSolve(level=");
      sb.append(this.level);
      sb.append(", puzzleId=");
      sb.append(this.puzzleId);
      sb.append(", seconds=");
      sb.append(this.seconds);
      sb.append(", hints=");
      sb.append(this.hints);
      sb.append(")");
      return sb.toString();
   }
}
