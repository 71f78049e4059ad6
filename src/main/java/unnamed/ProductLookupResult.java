/*
 * Abstract result that offers a list of items and product details.
 */
package unnamed;

import java.util.List;

public abstract class ProductLookupResult
{
    public abstract List getItems();
    
    public abstract ProductDetails getDetails();
}
