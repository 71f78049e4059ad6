@file:JvmName("OrderDetailsInterop")

package net.elrozo.orders.orderDetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.findFragment
import unnamed.RootViewHolder

/**
 * A view-binding layout inside the order details (CustomerHeaderBlock's purchase-limit section), as Compose's
 * AndroidViewBinding shows one: [inflate] makes the binding (PurchaseLimitBindingInflater) with the layout inflater of
 * the fragment the composition stands in, so a FragmentContainerView in it adds its fragment to that fragment's child
 * fragment manager (the purchase-limit screen finds the orders console as its grandparent); its root is shown through
 * AndroidView, [update] is handed the binding on every update (the purchase-limit fragment put into its container),
 * and the fragments of its containers are removed when the section leaves the composition.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun <T : RootViewHolder> ContentSection(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> T,
    modifier: Modifier,
    update: (T) -> Unit,
) {
    val localView = LocalView.current
    val parentFragment = remember(localView) {
        try {
            localView.findFragment<Fragment>()
        } catch (e: IllegalStateException) {
            null
        }
    }
    val binding = remember { arrayOfNulls<RootViewHolder>(1) }
    val containers = remember { ArrayList<FragmentContainerView>() }
    AndroidView(
        factory = { context ->
            val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
            val made = inflate(inflater, FrameLayout(context), false).also { binding[0] = it }
            containers.clear()
            collectContainers(made.root, containers)
            made.root
        },
        modifier = modifier,
        update = { update(binding[0] as T) },
    )
    DisposableEffect(localView) {
        onDispose {
            val manager = parentFragment?.childFragmentManager ?: return@onDispose
            for (container in containers) {
                val fragment = manager.findFragmentById(container.id) ?: continue
                if (!manager.isStateSaved) {
                    manager.beginTransaction().remove(fragment).commitNow()
                }
            }
        }
    }
}

private fun collectContainers(view: View, into: MutableList<FragmentContainerView>) {
    if (view is FragmentContainerView) into.add(view)
    if (view is ViewGroup) for (index in 0 until view.childCount) collectContainers(view.getChildAt(index), into)
}
