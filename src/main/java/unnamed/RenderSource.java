/*
 * BooleanElement that also exposes a RenderStore through getStore.
 */
package unnamed;

public interface RenderSource extends BooleanElement {
    RenderStore getStore();
}
