package unnamed

/**
 * The validation logger the checkout and order validations take: when one is given, a cart found
 * outside its sellable hours is logged (under DateFormatter) with the hours it was judged by.
 */
interface LambdaFactory

/** The app's validation logger (CartModule.provideValidationLogger). */
class DateFormatter : LambdaFactory
