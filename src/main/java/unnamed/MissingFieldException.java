/*
 * Reports that a required field was absent for a serializable type, keeping the missing field
 * names and the type's serial name. The two-string constructor builds the message itself, wraps
 * the single name in a one-element list and passes no cause.
 */
package unnamed;

import java.util.List;

public final class MissingFieldException extends SerialFormatException {
   public final List missingFields;
   public final String serialName;

   public MissingFieldException(String missingField, String serialName) {
      this(
         Strings.format(
            "Field '", missingField, "' is required for type with serial name '", serialName, "', but it was missing"
         ),
         null,
         ListUtils2.singletonList(missingField),
         serialName
      );
   }

   public MissingFieldException(String message, Throwable cause, List missingFields, String serialName) {
      super(message, cause);
      this.missingFields = missingFields;
      this.serialName = serialName;
   }
}
