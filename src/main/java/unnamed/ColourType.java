package unnamed;

public interface ColourType {

}
