package unnamed;

/**
 * Static factories for HttpError with fixed status codes.
 */
public final class HttpErrors {
   /**
    * The int argument is ignored, and this simply delegates to the private constructor.
    */
   public HttpErrors(int i) {
      this();
   }

   private HttpErrors() {
   }

   public static HttpError conflict() {
      return new HttpError(409);
   }

   public static HttpError forbidden() {
      return new HttpError(403);
   }

   public static HttpError internalServerError() {
      return new HttpError(500);
   }

   public static HttpError notFound() {
      return new HttpError(404);
   }

   public static HttpError unauthorized() {
      return new HttpError(401);
   }

   public static HttpError serviceUnavailable() {
      return new HttpError(503);
   }
}
