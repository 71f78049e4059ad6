/*
 * Static factories, each building a new StatusCode for one HTTP error status: 401, 403, 404, 409,
 * 500 or 503. The int constructor ignores its argument and delegates to the private one.
 */
package unnamed;

public final class HttpErrors {
   public HttpErrors(int i) {
      this();
   }

   private HttpErrors() {
   }

   public static StatusCode conflict() {
      return new StatusCode(409);
   }

   public static StatusCode forbidden() {
      return new StatusCode(403);
   }

   public static StatusCode internalServerError() {
      return new StatusCode(500);
   }

   public static StatusCode notFound() {
      return new StatusCode(404);
   }

   public static StatusCode unauthorized() {
      return new StatusCode(401);
   }

   public static StatusCode serviceUnavailable() {
      return new StatusCode(503);
   }
}
