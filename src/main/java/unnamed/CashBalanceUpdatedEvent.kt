package unnamed

/**
 * Posted on the session bus after cash was added to, removed from or banked from the safe (after the safe was
 * read again): the cash balance shown is to be read again. It carries nothing.
 */
class CashBalanceUpdatedEvent
