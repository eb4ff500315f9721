package unnamed;

/**
 * A JSON tree element under its short name (kotlinx JsonElement): v21 (the object map, first commit), ElementList
 * (the array) and NullableValue (the primitives: QuotedText, the JSON null) extend it.
 */
public abstract class h21 extends JsonElement {
}
