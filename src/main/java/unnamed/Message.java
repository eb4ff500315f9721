package unnamed;

/**
 * A message with a title and a text: OpcodeTransform kinds 13 and 14 read one or the other
 * (selectors over messages), and ClueLoader is made from one. No file builds one yet. ChildScope
 * and ForwardingWrapper use the name for the protobuf message their builder copies (uo0): another
 * class.
 */
public class Message {
    public final String title;
    public final String text;

    public Message(String title, String text) {
        this.title = title;
        this.text = text;
    }
}
