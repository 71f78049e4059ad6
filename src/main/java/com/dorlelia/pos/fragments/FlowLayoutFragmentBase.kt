/*
 * Base for fragments that fill a flow layout with one inflated view per item. A subclass supplies
 * the items through the suspending getItems and fills each view in constructViewForItem. It must
 * also set itemLayoutID to a non-negative layout id, or no item views are added. Items are loaded
 * and added once the view exists and the fragment is started. refreshView reloads them and
 * rebuilds the container.
 */
package com.dorlelia.pos.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.whenStarted
import androidx.lifecycle.lifecycleScope
import com.dorlelia.pos.POSApplication
import com.dorlelia.pos.R
import com.dorlelia.pos.controls.PlatformFlowLayout
import kotlinx.coroutines.launch

abstract class FlowLayoutFragmentBase<T> : POSFragmentBase() {

	lateinit var rootView: View
	var flowLayoutContainer: PlatformFlowLayout? = null
	private var _items: List<T>? = null
	@JvmField
	var itemLayoutID: Int = -1

	abstract suspend fun getItems(): List<T>
    abstract fun constructViewForItem(constructedView: View, item: T): View

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?): View {
		return inflater.inflate(R.layout.flow_layout, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		flowLayoutContainer = view.findViewById<PlatformFlowLayout>(R.id.flowLayoutContainer)
		// rootView is the flow container itself, not the inflated root.
		rootView = flowLayoutContainer!!
		lifecycleScope.launch {
			this@FlowLayoutFragmentBase.whenStarted {
				_items = getItems()
				addItems()
			}
		}
	}

	suspend fun refreshView() {
		// Returns before any view exists, so calls made before onViewCreated are no-ops.
		if (flowLayoutContainer == null) {
			return
		}
		_items = getItems()
		// Existing children are cleared so the reloaded items are not appended after the old ones.
		flowLayoutContainer!!.removeAllViews()
		addItems()
	}

	private fun addItemToView(item: T) {
		if (itemLayoutID < 0) return
		val inflater = POSApplication.getInstance().applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		// Inflating with no parent means layout parameters on the item layout's root are not
		// applied.
		val itemView: View = inflater.inflate(itemLayoutID, null, false)

		val constructedView = constructViewForItem(itemView, item)
		flowLayoutContainer!!.addView(constructedView)
	}

	internal fun addItems() {
        // Requires that items were loaded first, since the assertion throws while _items is null.
        _items!!.forEach(::addItemToView)
	}

}
