package com.dorlelia.pos.applicationServices

import unnamed.AppGraph

/**
 * Member injection of the device application service, which asks the graph for it as it is
 * built. Its collaborators come through its constructor and it has no injected members, so
 * nothing is set (as the generated component's member injection of such a class does).
 */
fun AppGraph.inject(service: DeviceApplicationService) {
}
