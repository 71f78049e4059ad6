package unnamed

/** The group repository over the group API and the group mapper (binding 97, RepositoryModule.provideGroupRepository). */
class GroupRepository(private val groupApi: GroupApi, private val groupMapper: GroupMapper)
