package unnamed;

/** Keyframes (values at times) under the name the pulse animation builds them by. */
public class KeyframeConfig extends KeyframesConfig {
}
