package com.dorlelia.pos.fragments

import com.dorlelia.pos.constants.enums.ConsoleType

/** The consoles a fragment is shown in (CustomerIDVerificationFragment: the customers (CRM) and the sales console). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ConsoleLocation(vararg val value: ConsoleType)
