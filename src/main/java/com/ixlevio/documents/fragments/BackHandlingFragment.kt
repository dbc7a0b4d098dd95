/*
 * Ends the hosting activity when entry_source marks the add-new-entity-from-add-document flow;
 * otherwise, including when the key is missing, pops one destination.
 */
package com.ixlevio.documents.fragments

import app.base.BaseNavigationFragment

import androidx.navigation.fragment.findNavController

abstract class BackHandlingFragment : BaseNavigationFragment() {
    override fun popBackStackOrFinish() {
        if (requireArguments().getString("entry_source", "") ==
            "add_new_entity_from_add_document"
        ) {
            requireActivity().finish()
        } else {
            findNavController().popBackStack()
        }
    }
}
