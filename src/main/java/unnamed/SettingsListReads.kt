package unnamed

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The settings list's row (SettingsListAdapter builds SettingsListViewHolder rows), under the name its row click (ClickDispatcher kind 16) reads. */
typealias SettingsViewHolder = SettingsListViewHolder

/** The row's position in the adapter at the moment of the click (NO_POSITION, -1, while a layout update is pending). */
fun SettingsListViewHolder.bindingPosition(): Int = bindingAdapterPosition

/** The settings console's navigation host's controller (the row click navigates with it). */
fun NavHostFragment.navController(): NavController = navController
