package unnamed;

/** The lookup a suspended resolve call keeps while it waits (DeferredContinuation.lookup; GUESS: member-less, no file reads into it). */
public final class Lookup {
}
