/*
 * Serialization error built from a message or from an unknown field index.
 */
package unnamed;

public class UnknownFieldException extends SerialException {

    public UnknownFieldException(int index) {
        super(StringFormat.format("An unknown field for index ", index));
    }

    public UnknownFieldException(String message) {
        super(message);
    }
}
