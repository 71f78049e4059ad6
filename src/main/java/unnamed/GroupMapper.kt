package unnamed

/** The customer group mapper (binding 56, MapperModule.provideGroupMapper), which the group repositories are given. */
class GroupMapper
