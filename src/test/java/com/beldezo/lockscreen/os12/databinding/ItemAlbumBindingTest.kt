/*
 * Inflates ItemAlbumBinding and checks that its fields are the same views found under fixed
 * numeric ids. If those ids are not kept fixed in the resources, the binding's lookups point at
 * other views.
 */
package com.beldezo.lockscreen.os12.databinding

import android.view.LayoutInflater
import android.view.View
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ItemAlbumBindingTest {
    @Test
    fun inflateBindsTheViewsByTheirPinnedIds() {
        // Inflated from the application context, with no parent.
        val binding = ItemAlbumBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        // The numbers ItemAlbumBindingImpl maps to cvThumb and tvName; public.xml pins them.
        assertSame(binding.root.findViewById<View>(2131362130), binding.cvThumb)
        assertSame(binding.root.findViewById<View>(2131363424), binding.tvName)
    }
}
