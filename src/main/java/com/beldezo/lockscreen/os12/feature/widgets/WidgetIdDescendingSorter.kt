/*
 * Gives the same ordering: widgets by id, highest first, with swapped compareTo operands.
 */
package com.beldezo.lockscreen.os12.feature.widgets

import com.beldezo.lockscreen.os12.data.model.Widget

class WidgetIdDescendingSorter : (Widget, Widget) -> Int {
	override fun invoke(o1: Widget, o2: Widget): Int {
		return o2.id.compareTo(o1.id)
	}
}
