/*
 * An error that carries a value and whose message names it in single quotes.
 */
package unnamed;

public final class ValueOverwriteError implements ErrorWithMessage {
    public Object value;

    @Override
    public String getMessage() {
        // E.g. value 5 gives: attempted to overwrite the existing value '5'.
        return "attempted to overwrite the existing value '" + this.value + '\'';
    }

    public ValueOverwriteError(Object obj) {
        this.value = obj;
    }
}
