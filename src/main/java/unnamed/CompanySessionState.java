package unnamed;

import com.dorlelia.pos.models.entitymanager.EntityManagerCompany;

/**
 * The state the safe's cash screens read their session from (AppContext.state): the current
 * session is the signed-in company, whose Id the safe calls of CashManagementApplicationService
 * take as their companyId (DrawerTransferFragment passes it to safeCashTransferAsync).
 */
public final class CompanySessionState {
    /** The signed-in company (AppContext's current company), null before sign-in. */
    public EntityManagerCompany getCurrentSession() {
        return AppContext.INSTANCE.currentCompany();
    }
}
