package unnamed

import androidx.fragment.app.FragmentTransaction

/** Puts an empty navigation bar into [viewId], under [tag]. */
fun FragmentTransaction.replaceWithEmptyNav(viewId: Int, tag: String) {
    CommonUtils3.replaceWithEmptyNav(this, viewId, tag)
}
