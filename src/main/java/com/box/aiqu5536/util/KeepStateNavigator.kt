/*
 * Switches tabs by hiding the current primary fragment and adding or showing the target's
 * fragment, all in one transaction. Each destination's fragment is found again through a tag built
 * from the destination id, so one instance per tab lives in the FragmentManager.
 */
package com.box.aiqu5536.util

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Navigator for the main tabs: a tab's fragment is hidden and shown again instead of being
 * replaced, so each tab keeps its state. Registered under "keep_state_fragment".
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {
        val tag = destination.id.toString()
        val transaction = manager.beginTransaction()

        var initialNavigate = false
        // The primary navigation fragment is the tab shown now; on the very first navigation there
        // is none.
        val currentFragment = manager.primaryNavigationFragment
        if (currentFragment != null) {
            transaction.hide(currentFragment)
        } else {
            initialNavigate = true
        }

        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            // Arguments are applied only when the fragment is first created; a later visit shows
            // the existing fragment with its old arguments.
            fragment = manager.fragmentFactory.instantiate(context.classLoader, destination.className)
            fragment.arguments = args
            transaction.add(containerId, fragment, tag)
        } else {
            transaction.show(fragment)
        }

        transaction.setPrimaryNavigationFragment(fragment)
        transaction.setReorderingAllowed(true)
        // commitNow runs the transaction at once, so the next navigate already finds this fragment
        // by its tag and as primary.
        transaction.commitNow()

        // Returning null after the first navigation tells the NavController no back stack entry
        // was added, so Back does not step through earlier tabs.
        return if (initialNavigate) destination else null
    }
}
