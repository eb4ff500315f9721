package unnamed;

/**
 * A JSON tree element (kotlinx JsonElement): the base of the JSON object (v21), array (ElementList) and the
 * primitives. JsonElementSerializer picks the element's own serializer by its subtype.
 */
public abstract class JsonElement extends TreeElement {
}
