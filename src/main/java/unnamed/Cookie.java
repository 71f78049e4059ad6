/*
 * Describes a cookie by its domain, name and path, with an expiry check.
 */
package unnamed;

import java.util.Date;

public interface Cookie {
   String getDomain();

   String getName();

   String getPath();

   boolean isExpired(Date date);
}
