package unnamed;

/** A colour filter for drawing (ColorFilter); BlendModeColorFilter is the kind this app builds. */
public class TintFilter {

}
