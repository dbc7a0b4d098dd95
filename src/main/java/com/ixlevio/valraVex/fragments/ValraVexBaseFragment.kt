/*
 * Shared base for reminder screens. It supplies layout id 0, reports screenTitle as the screen
 * name, and runs setupCreatedViews from onViewCreated. In edit mode it replaces the options menu
 * with the document detail menu minus its edit item.
 */
package com.ixlevio.valraVex.fragments

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import app.base.BaseNavigationFragment
import com.ixlevio.R

abstract class ValraVexBaseFragment : BaseNavigationFragment() {

    /**
     * Left empty; subclasses do their setup in setupCreatedViews, called from onViewCreated.
     */
    override fun setupViews() {
    }

    private var editMode: Boolean = false
    override fun getLayoutId(): Int = 0
    override fun getScreenViewName(): String? = screenTitle

    /**
     * Also sets the toolbar title. The stored flag is only read when the options menu is created.
     */
    fun setEditMode(isEditMode: Boolean) {
        editMode = isEditMode
        setToolbarTitle(if (!isEditMode) getString(R.string.add_reminder) else getString(R.string.edit_reminder))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (editMode) {
            menu.clear()
            inflater.inflate(R.menu.menu_document_detail, menu)
            menu.removeItem(R.id.edit)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupCreatedViews()
        setHasOptionsMenu(true)
    }
}
