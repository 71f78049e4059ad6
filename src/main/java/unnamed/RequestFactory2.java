/*
 * Factory that turns a RequestSource and the current Cart into a CovaResult.
 */
package unnamed;

import net.elrozo.domain.covaresult.CovaResult;

public interface RequestFactory2 {
    CovaResult create(RequestSource configuredTimber, Cart currentCart);
}
