package unnamed

/**
 * One summary of a customer's cannabis purchases as the cannabis purchase service answers it
 * (CovaLoopingDataService.get parses an array of them); no caller reads its fields.
 */
class CannabisPurchaseSummary
