/*
 * Mutable holder for two doubles, set by the package-private constructor.
 */
package com.galtaDex.crux.galtaDexFree.LM257696;

public class DoublePair
{
    public double first, second;

    DoublePair(double f, double s)
    {
        first = f;
        second = s;
    }

}
