package com.ixlevio.common.controller

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Holds the FragmentManager only until the observed owner is destroyed; after onDestroy every call
 * here does nothing because fm is null.
 */
class LocoFragmentController(private var fm: FragmentManager?) : DefaultLifecycleObserver {

    private fun removeFragment(fragment: Fragment?) {
        if (fragment != null && fragment.isAdded) {
            fm?.q()?.x(fragment)?.i()
        }
    }

    fun addFragment(
        fragmentToAdd: Fragment?,
        containerId: Int,
        tag: String? = null,
        isAddToBackStack: Boolean = false,
    ) {
        // Calling this with a fragment that is already added removes it instead of adding it
        // again, so repeated calls toggle it.
        if (fragmentToAdd != null && fragmentToAdd.isAdded) {
            removeFragment(fragmentToAdd)
        } else if (fragmentToAdd != null) {
            fm?.q()?.c(containerId, fragmentToAdd, tag)?.apply {
                if (isAddToBackStack) l() else j()
            }
        }
    }

    fun hideFragment(fragmentToHide: Fragment?) {
        if (fragmentToHide != null && fragmentToHide.isAdded) {
            fm?.q()?.o(fragmentToHide)?.i()
        }
    }

    fun showOrHideFragment(fragment: Fragment?, isAddToBackStack: Boolean = false) {
        if (fragment != null && fragment.isAdded) {
            fm?.q()?.q(fragment)?.apply {
                if (isAddToBackStack) l() else j()
            }
        }
    }

    /**
     * Uses the passed manager rather than the held one, so it still works after onDestroy has
     * cleared fm.
     */
    fun removeFragmentFrom(fm: FragmentManager?, fragmentToRemove: Fragment?) {
        if (fragmentToRemove != null && fragmentToRemove.isAdded) {
            fm?.q()?.q(fragmentToRemove)?.i()
        }
    }

    fun replaceFragment(
        fragmentToReplace: Fragment?,
        containerId: Int,
        tag: String?,
        isAddToBackStack: Boolean,
    ) {
        if (fragmentToReplace != null) {
            fm?.q()?.s(containerId, fragmentToReplace, tag)?.apply {
                if (isAddToBackStack) l() else j()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Drops the manager reference so this observer does not keep it alive past the owner's
        // lifetime.
        fm = null
    }
}
