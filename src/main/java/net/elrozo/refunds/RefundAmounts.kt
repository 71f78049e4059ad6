package net.elrozo.refunds

import unnamed.Money

/** An amount as a refund shows it: with its sign turned, so money going back reads as negative. */
fun Money.asRefundAmount(): Money = negate()
