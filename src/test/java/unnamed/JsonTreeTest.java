package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** JsonFormat reads text through Sources / the first commit's ArrayTokenReader, and a JSON object through its MapKeyIterator. */
public class JsonTreeTest {

    @Test
    public void anObjectDecodesKeyByKeyIntoElements() {
        String text = "{\"b\":{\"c\":[1,\"x\",null]},\"a\":true}";
        v21 map = JsonFormats.json.decodeFromString(StringMapSerializer.INSTANCE, text);
        assertEquals("[b, a]", map.keySet().toString());
        assertEquals(text, map.toString());
        assertEquals(new QuotedText("true", false), map.get("a"));
    }
}
