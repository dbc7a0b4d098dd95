/*
 * Gathers the Text semantics of every Compose root below a view, so that screen dumps include
 * Compose content alongside TextViews.
 */
package com.ixlevio

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** Collects the texts in the semantics tree of every Compose root under [view]. */
object ComposeTexts {
    @JvmStatic
    fun collect(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walkView(v: View) {
            // Unmerged nodes keep each child's own text rather than folding it into a merged
            // parent. A view that is a Compose root is still searched as a ViewGroup below.
            if (v is ViewRootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode, out)
            if (v is ViewGroup) for (i in 0 until v.childCount) walkView(v.getChildAt(i))
        }
        walkView(view)
        return out
    }

    private fun walk(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { walk(it, out) }
    }
}
