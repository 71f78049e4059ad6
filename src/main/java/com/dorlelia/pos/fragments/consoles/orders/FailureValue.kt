package com.dorlelia.pos.fragments.consoles.orders

import net.elrozo.domain.covaresult.CovaResult

/** The orders console reads a failed result's error as its value. */
internal val <E> CovaResult.Failure<E>.value: E
    get() = error
