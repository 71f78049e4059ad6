package unnamed

import com.dorlelia.pos.dataservices.DataServiceBase

/**
 * The payment terminal API as the graph hands it out (binding 148); no caller reaches a member through this type.
 */
interface PaymentTerminalApi

/** The payment terminal service at the environment's URL (EnvironmentVariables.getPaymentServiceUrl), as the graph's providePaymentTerminalApi builds it. */
internal class PaymentTerminalDataService(baseUrl: String, serviceConfig: ServiceConfig) : DataServiceBase(baseUrl, serviceConfig), PaymentTerminalApi
