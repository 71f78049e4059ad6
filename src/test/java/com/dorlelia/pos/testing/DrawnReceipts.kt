package com.dorlelia.pos.testing

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.dorlelia.pos.POSApplication
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue

/**
 * The receipts the app draws for a printer: each is inflated by the application's inflater with no parent, filled, laid
 * out at the printer's width and drawn to the bitmap the printer gets, never shown in a window (so a view's isShown and
 * place on screen say nothing of it). [watch] records, from then on, each view tree that inflater builds with no parent;
 * [drawnShowing] answers the receipt drawn with a text, and [assertApart] reads it as the paper shows it.
 */
object DrawnReceipts {
    private val roots = CopyOnWriteArrayList<View>()

    /** From now on, records the view trees the application's inflater builds with no parent (a receipt, its rows). */
    fun watch() {
        roots.clear()
        LayoutInflater.from(POSApplication.getInstance().baseContext).factory2 = object : LayoutInflater.Factory2 {
            override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
                if (parent != null && parent.parent == null && roots.none { it === parent }) roots.add(parent)
                return null
            }

            override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? = null
        }
    }

    /** The last receipt laid out (no parent: its rows are in it) that shows a text holding [text], once there is one. */
    fun drawnShowing(text: String): View = SignedInShell.waitFor("a receipt drawn showing $text") {
        roots.lastOrNull { it.parent == null && it.width > 0 && it.height > 0 && shownTexts(it).any { t -> text in t } }
    }

    /**
     * Asserts that the texts and images [receipt] shows (as laid out: a text with words, an image with a picture, each
     * shown with all its parents up to [receipt]) are each sized and none lies over another; answers the texts as the paper
     * reads, row by row from the top, each row from the left.
     */
    fun assertApart(receipt: View): List<String> {
        val shown = shownLeaves(receipt, receipt).filter { (it is TextView && it.text.isNotBlank()) || (it is ImageView && it.drawable != null) }
        val rects = shown.map { v ->
            assertTrue("$v", v.width > 0 && v.height > 0)
            rectIn(receipt, v)
        }
        rects.forEachIndexed { i, r ->
            rects.drop(i + 1).forEachIndexed { j, other ->
                assertFalse("${describe(shown[i])} $r over ${describe(shown[i + 1 + j])} $other", Rect.intersects(r, other))
            }
        }
        return shown.indices.filter { shown[it] is TextView }.sortedWith(compareBy({ rects[it].top }, { rects[it].left }))
            .map { (shown[it] as TextView).text.toString() }
    }

    /** Asserts that [read] (as [assertApart] answers it) holds each of [rows], its left text next to its right one. */
    fun assertRows(read: List<String>, vararg rows: Pair<String, String>) {
        val pairs = read.zipWithNext()
        rows.forEach { assertTrue("$it in $read", it in pairs) }
    }

    private fun describe(v: View) = (v as? TextView)?.text?.let { "\"$it\"" } ?: v.toString()

    private fun shownTexts(receipt: View) = shownLeaves(receipt, receipt).filterIsInstance<TextView>().map { it.text.toString() }

    private fun shownLeaves(view: View, receipt: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { shownLeaves(view.getChildAt(it), receipt) }
        else -> listOf(view)
    }

    /** Where [view] lies on [receipt], from the offsets of it and its parents. */
    private fun rectIn(receipt: View, view: View): Rect {
        var x = 0
        var y = 0
        var v: View = view
        while (v !== receipt) {
            x += v.left
            y += v.top
            v = v.parent as View
        }
        return Rect(x, y, x + view.width, y + view.height)
    }
}
