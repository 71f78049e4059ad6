package unnamed

/**
 * Posted on the session bus after a drawer skim to the safe: the cash management screens are to be
 * read again. It carries nothing.
 */
class CashManagementRefreshEvent
