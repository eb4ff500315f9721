/*
 * Groups throwers by the exception they raise: IllegalStateException for failed checks,
 * IllegalArgumentException for failed requirements, NoSuchElementException for missing elements,
 * the Kotlin runtime's NoWhenBranchMatchedException and KotlinNothingValueException for impossible
 * branches, and index, arithmetic, unsupported-operation and concurrent-modification exceptions
 * for the rest. Many names are aliases with the same behaviour, and several helpers only delegate,
 * such as failEmpty returning emptyCollection(), whose own throw ends the call. Each static method
 * throws before returning. The kind field is the only state, fixed at construction and never read
 * here.
 */
package unnamed;

import java.util.NoSuchElementException;

import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Throw helpers for failed checks. None returns normally; each is typed to return its exception so a caller may
 * also write {@code throw Errors.x(...)}. The other helper classes (Assertions, Failures, Check...) extend this one,
 * so every name reaches the same throwers.
 */
public class Errors {
    /** The kind of a value made under this name (Easing.SPRING is kind 5); 0 for the helper classes. */
    public final byte kind;

    /**
     * Used by the helper subclasses through their private constructors, so their instances always
     * carry kind 0.
     */
    protected Errors() {
        this.kind = 0;
    }

    /**
     * Stores any byte the caller passes, with no range check.
     */
    public Errors(byte kind) {
        this.kind = kind;
    }

    // check(...) / error(...) failures

    public static RuntimeException fail() {
        // Fixed text shared with reportError() and raise(), so a caught message doesn't reveal
        // which of the three helpers threw.
        throw new IllegalStateException("Check failed.");
    }

    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Message built from a prefix, a value and a suffix. */
    public static RuntimeException illegalState(String prefix, Object value, String suffix) {
        // String concatenation turns a null value into "null"; for example prefix "Row ", value 3
        // and suffix " is full" give "Row 3 is full".
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static RuntimeException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException checkFailed(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException failState(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException reportError() {
        throw new IllegalStateException("Check failed.");
    }

    public static RuntimeException report(String message) {
        throw new IllegalStateException(message);
    }

    public static RuntimeException failNoCandidate() {
        throw new IllegalStateException("No candidate left.");
    }

    public static RuntimeException failUnmergeable() {
        throw new IllegalStateException("Values can't be merged.");
    }

    public static RuntimeException unknownDifficulty() {
        throw new IllegalStateException("Unknown difficulty.");
    }

    public static RuntimeException failUnknownDifficulty() {
        // The return never completes because unknownDifficulty throws first; it only satisfies the
        // declared return type.
        return unknownDifficulty();
    }

    // require(...) failures

    public static RuntimeException illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException requireFailed(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException requireMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException failWith(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Message built from a prefix, a value and a suffix. */
    public static RuntimeException failWith(String prefix, Object value, String suffix) {
        // This three-part overload throws IllegalStateException, while the one-argument failWith
        // throws IllegalArgumentException, so a catch by exception type must allow for both.
        throw new IllegalStateException(prefix + value + suffix);
    }

    public static RuntimeException raise(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * This no-argument overload throws IllegalStateException with "Check failed.", while
     * raise(String) throws IllegalArgumentException.
     */
    public static RuntimeException raise() {
        throw new IllegalStateException("Check failed.");
    }

    public static RuntimeException r(String message) {
        throw new IllegalArgumentException(message);
    }

    public static RuntimeException check(String message) {
        throw new IllegalArgumentException(message);
    }

    // Missing elements

    public static RuntimeException noSuchElement() {
        // No message is given, so getMessage() on the caught exception returns null.
        throw new NoSuchElementException();
    }

    public static RuntimeException noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static RuntimeException throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static RuntimeException throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static RuntimeException failNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static RuntimeException failNotFound(String message) {
        throw new NoSuchElementException(message);
    }

    public static RuntimeException failNoMatch(String message) {
        throw new NoSuchElementException(message);
    }

    public static RuntimeException emptyCollection() {
        // Default text used by the five no-argument aliases below that delegate here.
        throw new NoSuchElementException("Collection is empty.");
    }

    public static RuntimeException emptyCollection(String message) {
        // Same exception type as the no-argument form, but with the caller's message instead of
        // "Collection is empty.".
        throw new NoSuchElementException(message);
    }

    public static RuntimeException collectionEmpty() {
        // Returns nothing in practice: the delegate throws NoSuchElementException with the default
        // message.
        return emptyCollection();
    }

    public static RuntimeException failEmpty() {
        return emptyCollection();
    }

    public static RuntimeException throwEmpty() {
        return emptyCollection();
    }

    public static RuntimeException noElements() {
        return emptyCollection();
    }

    public static RuntimeException noElement() {
        return emptyCollection();
    }

    public static RuntimeException emptyPlacement() {
        // Fixed text that tells this case apart from an empty collection, although both throw
        // NoSuchElementException.
        throw new NoSuchElementException("No placement left.");
    }

    // Branches that can't be taken

    public static RuntimeException noWhenBranchMatched() {
        // Kotlin's own exception type, so a caller's handler for a when with no matching branch
        // also catches what these aliases throw.
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException noWhenBranch() {
        // Each alias down to failUnexpected delegates here and throws the same exception with no
        // message.
        return noWhenBranchMatched();
    }

    public static RuntimeException throwNoWhenBranch() {
        return noWhenBranchMatched();
    }

    public static RuntimeException throwNoWhenBranchMatched() {
        return noWhenBranchMatched();
    }

    public static RuntimeException noBranchMatched() {
        return noWhenBranchMatched();
    }

    public static RuntimeException noBranch() {
        return noWhenBranchMatched();
    }

    public static RuntimeException noMatch() {
        return noWhenBranchMatched();
    }

    public static RuntimeException unexpectedBranch() {
        return noWhenBranchMatched();
    }

    public static RuntimeException failUnexpected() {
        return noWhenBranchMatched();
    }

    public static RuntimeException unreachable() {
        // An IllegalStateException, not NoWhenBranchMatchedException, so a handler for the latter
        // won't catch it.
        throw new IllegalStateException("Unreachable code was reached.");
    }

    public static RuntimeException nothingValue() {
        // The Kotlin runtime's exception for a value of type Nothing being produced; throwNothing
        // delegates here.
        throw new KotlinNothingValueException();
    }

    public static RuntimeException throwNothing() {
        return nothingValue();
    }

    // Indices, counts and unsupported operations

    public static RuntimeException indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static RuntimeException throwIndexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** A serialized index that no field has. */
    public static RuntimeException e(int index) {
        // The index is appended to the text; for example index 7 gives "An unknown field for index
        // 7".
        throw new IllegalArgumentException("An unknown field for index " + index);
    }

    public static RuntimeException throwUnknownIndex(int index) {
        return e(index);
    }

    public static RuntimeException throwCountOverflow() {
        // Thrown as ArithmeticException; overflow() delegates here and raises the same message.
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static RuntimeException overflow() {
        return throwCountOverflow();
    }

    public static RuntimeException throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static RuntimeException unsupported() {
        // The text is fixed whatever operation was attempted; throwUnsupported takes a message
        // instead.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /** A collection changed while an iterator walked it. */
    public static RuntimeException s() {
        // Thrown with no message.
        throw new java.util.ConcurrentModificationException();
    }

    public static RuntimeException requiredValueMissing(String message) {
        // Despite the name, this throws IllegalStateException, the same type as the check(...)
        // helpers, carrying the caller's message.
        throw new IllegalStateException(message);
    }
}
