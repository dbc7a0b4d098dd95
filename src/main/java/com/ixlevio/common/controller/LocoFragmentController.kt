/*
 * Wraps a FragmentManager so that callers can add, show, hide, remove and replace fragments
 * without null checks. Every transaction goes through the nullable fm with safe calls, so once
 * onDestroy clears it, each method quietly does nothing. Fragments that are null, or that are not
 * currently added for the show, hide and remove paths, are ignored.
 */
package com.ixlevio.common.controller

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class LocoFragmentController(private var fm: FragmentManager?) : DefaultLifecycleObserver {

    private fun showFragment(fragment: Fragment?) {
        if (fragment != null && fragment.isAdded) {
            fm?.beginTransaction()?.show(fragment)?.commit()
        }
    }

    /**
     * If the same fragment is already added it is only shown. Otherwise it is added under tag, and
     * the same tag names the back-stack entry when one is requested.
     */
    fun addFragment(
        fragmentToAdd: Fragment?,
        containerId: Int,
        tag: String? = null,
        isAddToBackStack: Boolean = false,
    ) {
        // A fragment that is already added is shown (it may have been hidden) instead of being
        // added again.
        if (fragmentToAdd != null && fragmentToAdd.isAdded) {
            showFragment(fragmentToAdd)
        } else if (fragmentToAdd != null) {
            fm?.beginTransaction()?.add(containerId, fragmentToAdd, tag)?.apply {
                if (isAddToBackStack) addToBackStack(tag)
                // The commit is allowed after state save, so an add that runs after
                // onSaveInstanceState is not restored if the activity is recreated.
                commitAllowingStateLoss()
            }
        }
    }

    fun hideFragment(fragmentToHide: Fragment?) {
        if (fragmentToHide != null && fragmentToHide.isAdded) {
            fm?.beginTransaction()?.hide(fragmentToHide)?.commit()
        }
    }

    fun showOrHideFragment(fragment: Fragment?, isAddToBackStack: Boolean = false) {
        if (fragment != null && fragment.isAdded) {
            fm?.beginTransaction()?.remove(fragment)?.apply {
                if (isAddToBackStack) addToBackStack(fragment.tag)
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * Works on the manager that is passed in, not on the one this controller holds, so it still
     * works after onDestroy.
     */
    fun removeFragmentFrom(fm: FragmentManager?, fragmentToRemove: Fragment?) {
        if (fragmentToRemove != null && fragmentToRemove.isAdded) {
            fm?.beginTransaction()?.remove(fragmentToRemove)?.commit()
        }
    }

    fun replaceFragment(
        fragmentToReplace: Fragment?,
        containerId: Int,
        tag: String?,
        isAddToBackStack: Boolean,
    ) {
        // Unlike addFragment, this does not check isAdded.
        if (fragmentToReplace != null) {
            fm?.beginTransaction()?.replace(containerId, fragmentToReplace, tag)?.apply {
                if (isAddToBackStack) addToBackStack(tag)
                commitAllowingStateLoss()
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Clearing the manager here turns every later call into a no-op.
        fm = null
    }
}
