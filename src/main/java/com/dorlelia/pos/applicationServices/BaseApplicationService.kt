package com.dorlelia.pos.applicationServices

/**
 * The common base of the application services that extend it; it holds no state of its own.
 */
abstract class BaseApplicationService
