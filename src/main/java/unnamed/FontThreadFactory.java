package unnamed;

public class FontThreadFactory {

}
