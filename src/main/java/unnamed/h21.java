package unnamed;

/**
 * A JSON tree element under its short name (kotlinx JsonElement): v21 (the object map) and NullableValue (the
 * primitives: QuotedText, the JSON null) extend it, as ReadOnlyMap and ElementList extend JsonElement.
 */
public abstract class h21 extends JsonElement {
}
