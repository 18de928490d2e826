/*
 * Builds NotyGroupAdapter over three notifications from one package, lays out a tall
 * RecyclerViewNoty, and collects the text of every visible TextView. With previews hidden, titles
 * show and body texts do not. After setShowNoty(false), no title text shows.
 */
package com.beldezo.lockscreen.os12.feature.adapter

import android.view.View
import android.widget.TextView
import com.beldezo.lockscreen.os12.common.models.NotyModel
import com.beldezo.lockscreen.os12.data.repository.NotyManager
import com.beldezo.lockscreen.os12.service.LockScreenService
import com.beldezo.lockscreen.os12.utils.hepler.rcvhepler.RecyclerViewNoty
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotyGroupAdapterTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A new RecyclerViewNoty per test, since JUnit creates a fresh test instance for each test.
     */
    private val rcv = RecyclerViewNoty(context)

    private fun adapter(): NotyGroupAdapter {
        // Replaces NotyManager's shared list before the adapter is built. The three entries share
        // package "com.app.a" and have times 1, 2 and 3.
        NotyManager.setAll((1..3).map { NotyModel("com.app.a", "a$it", null, "A", "title a$it", "text a$it", it.toLong(), null, null, true) })
        // Listeners do nothing; only what is shown matters.
        return NotyGroupAdapter(context, rcv, object : NotyGroupAdapter.IListenerItemTime {
            override fun onLongClick() {}
            override fun onScrollItemSpaceTop(posY: Int) {}
        }, object : NotyGroupAdapter.OnGroupNotyClickListener {
            override fun openNoty(notyModel: NotyModel) {}
            override fun onItemNotyScrolling(isScrolling: Boolean) {}
            override fun onDeleteNoty(notiModel: NotyModel) {}
            override fun onDeleteAll(notiModels: ArrayList<NotyModel>) {}
            override fun onClearAllNoty() {}
        })
    }

    private fun shownTexts(): List<String> {
        // A 20000-pixel height leaves room to lay out and bind every row.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        rcv.layout(0, 0, 1080, 20000)
        val texts = ArrayList<String>()
        // Skips any view that is not VISIBLE together with its subtree, and records the text of
        // each non-empty TextView.
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotEmpty()) texts.add(v.text.toString())
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(rcv)
        return texts
    }

    @Test
    fun hiddenContentShowsTitlesWithoutText() {
        // The flag is static and shared by the process. It is restored right after collecting,
        // before the checks, so a failing check cannot leave it false.
        LockScreenService.isShowPreviewNoty = false
        adapter()
        val texts = shownTexts()
        LockScreenService.isShowPreviewNoty = true
        assert(texts.contains("title a3"))
        assert(texts.none { it.startsWith("text a") })
    }

    @Test
    fun notificationsOffEmptiesTheList() {
        val adapter = adapter()
        // Turning notifications off must hide every row, so no title text remains.
        adapter.setShowNoty(false)
        assertEquals(emptyList<String>(), shownTexts().filter { it.startsWith("title") })
    }
}
