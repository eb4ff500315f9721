/*
 * Declares a source of elements that hands out a single Element.
 */
package unnamed;

public
interface ElementProvider extends ElementSource
{
    Element getElement();
}
