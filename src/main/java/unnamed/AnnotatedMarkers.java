package unnamed;

/** (defaultAlign(), a stub with no caller and no state to work from, was removed by stubs-text in wave 14.) */
public class AnnotatedMarkers {
}
