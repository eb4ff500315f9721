package unnamed;

/**
 * The source ItemDescriptor's first constructor (kind 0) takes and keeps as its mode, payload and
 * clue; no file builds one or reads its members (the guess hints use the Rule constructor).
 */
public class br0 {
}
