/*
 * Lists the two resampling choices, Lsq2 and Impulse.
 */
package unnamed;

public enum ResamplingMode
{
    Lsq2,
    Impulse;
    
    ResamplingMode()
    {
    }
}
