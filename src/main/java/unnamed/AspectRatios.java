/*
 * Holds one shared Rational constant with a sixteen-to-nine ratio.
 */
package unnamed;

import android.util.Rational;

public abstract class AspectRatios {

    public final static Rational SIXTEEN_NINE = new Rational(16, 9);

}
