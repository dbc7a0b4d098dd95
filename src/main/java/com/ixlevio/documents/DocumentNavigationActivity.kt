package com.ixlevio.documents

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.base.FilePickerBaseActivity
import app.viewbinding.DocumentNavigationBinding
import com.ixlevio.R

/**
 * Hosts the document screens (IntentNavigator.openDocumentNavigation, the document deep link).
 * The graph is the "nav_graph_res" extra, else the documents graph, which starts at the entity
 * search; a "document_id" extra (or a numeric last segment of the deep link) opens that document.
 * The extras become the start screen's arguments.
 */
class DocumentNavigationActivity : FilePickerBaseActivity() {
    lateinit var binding: DocumentNavigationBinding
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DocumentNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initializeChildActivityToolbar(getString(R.string.documents_title), true)
        if (savedInstanceState == null) setupNavGraph()
    }

    private fun setupNavGraph() {
        val args = intent.extras ?: Bundle()
        val graphRes = args.getInt("nav_graph_res", R.navigation.nav_graph_documents)
        val navGraph = navController.navInflater.inflate(graphRes)
        val linkedId = intent.data?.lastPathSegment?.takeIf { id -> id.all { it.isDigit() } }
        if (linkedId != null && !args.containsKey("document_id")) args.putString("document_id", linkedId)
        if (graphRes == R.navigation.nav_graph_documents && args.containsKey("document_id")) {
            navGraph.setStartDestination(R.id.documentDetailsFragment)
        }
        navController.setGraph(navGraph, args)
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp() || super.onSupportNavigateUp()
}
