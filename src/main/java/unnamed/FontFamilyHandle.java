package unnamed;

public class FontFamilyHandle {

}
