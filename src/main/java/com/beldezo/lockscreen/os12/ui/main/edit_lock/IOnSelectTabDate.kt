package com.beldezo.lockscreen.os12.ui.main.edit_lock

/** The date sheet reports the picked date format (1..6, see DateUtils.getDate). */
interface IOnSelectTabDate {
    fun onSelectTabDate(type: Int)
}
