package unnamed

import com.dorlelia.pos.fragments.POSFragmentBase
import com.dorlelia.pos.utilities.tasks.PlatformTaskWrapper

/**
 * A background-task callback that keeps the screen it reports to; the cash management error
 * dialog listeners read that screen back as [nav] and cast it to their own step.
 */
open class NavHolder(@JvmField val nav: POSFragmentBase) : PlatformTaskWrapper()
