package com.beldezo.lockscreen.os12.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper

/** The tiles chosen for the control centre's custom group (at most 8, in order). */
class ControlCustomizeManager private constructor(context: Context) {

    init {
        SharedPreferenceHelper.init(context)
        packageAppNote = findNoteApp(context)
    }

    /** The saved tile names, or the default set when none was saved. */
    fun getListControlsSave(): Array<String> {
        val saved = SharedPreferenceHelper.getString(KEY_LIST_CONTROLS)
        val list = if (saved.isNullOrEmpty()) DEFAULT_CONTROLS else saved.split(",")
        return list.take(MAX_CONTROLS).toTypedArray()
    }

    companion object {
        const val KEY_LIST_CONTROLS = "KEY_LIST_CONTROLS_SAVE"
        const val MAX_CONTROLS = 8
        val DEFAULT_CONTROLS = listOf("Flash light", "Clock", "Calculator", "Camera", "Dark Mode", "Battery", "Notes")

        /** Package of the app that takes notes ("" when there is none). */
        @JvmField
        var packageAppNote: String = ""

        private var instance: ControlCustomizeManager? = null

        @JvmStatic
        fun getInstance(context: Context): ControlCustomizeManager =
            instance ?: ControlCustomizeManager(context.applicationContext ?: context).also { instance = it }

        private fun findNoteApp(context: Context): String {
            val intent = Intent("com.google.android.gms.actions.CREATE_NOTE").setType("text/plain")
            return context.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                ?.activityInfo?.packageName ?: ""
        }
    }
}
