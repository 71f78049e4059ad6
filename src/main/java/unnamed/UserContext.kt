package unnamed

import com.dorlelia.pos.models.entitymanager.EntityManagerCompany

/** The signed-in user's context: the company the device works for. */
object UserContext {
    /** The selected company; throws when none is selected yet. */
    @JvmStatic
    fun companyLookup(): EntityManagerCompany = AppContext.companyHolder.company!!
}
