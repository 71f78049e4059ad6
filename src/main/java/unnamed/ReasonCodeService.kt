package unnamed

/** The company's discount reason codes, as the app is given the service. */
interface ReasonCodeService

/**
 * Holds the reason code data service; DiscountsWrapper reads the company's discount reason codes
 * through it.
 */
class ReasonCodeApplicationService(@JvmField val dataService: IReasonCodeDataService) : ReasonCodeService
