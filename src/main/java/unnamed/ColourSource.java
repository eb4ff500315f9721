package unnamed;

public interface ColourSource {

}
