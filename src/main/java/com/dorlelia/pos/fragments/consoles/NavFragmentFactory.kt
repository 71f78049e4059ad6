package com.dorlelia.pos.fragments.consoles

import com.dorlelia.pos.fragments.nav.DefaultNavFragment

/**
 * The console layouts' nav bar: a [DefaultNavFragment] with the title, icon and back text, as
 * [DefaultNavFragment.newInstance] makes it (the layouts name the factory NavFragmentFactory).
 */
internal fun DefaultNavFragment.Companion.create(
    screenTitle: String?, icon: String?, backText: String?, showMenu: Boolean, showBack: Boolean
): DefaultNavFragment = newInstance(screenTitle, icon, backText, showMenu, showBack)
