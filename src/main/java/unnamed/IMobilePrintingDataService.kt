package unnamed

import net.elrozo.domain.covaresult.CovaResult

/**
 * The cloud receipt printing service: sends a receipt's content to the account's printer.
 */
interface IMobilePrintingDataService {
    suspend fun print(account: String?, token: String?, content: String?, modelType: String?): CovaResult<Unit, Unit>
}
