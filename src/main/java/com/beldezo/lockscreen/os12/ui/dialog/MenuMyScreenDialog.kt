/*
 * A two-item list: index 0 calls edit, and any other index calls delete on the listener. Cancel
 * only closes the dialog.
 */
package com.beldezo.lockscreen.os12.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.beldezo.lockscreen.os12.R

/** The menu of a saved lock screen on My Screen: edit it, or delete it. */
class MenuMyScreenDialog : DialogFragment() {
    /**
     * This is not kept across recreation, so after that a tap on either item does nothing.
     */
    var iMenuMyScreen: IMenuMyScreen? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setItems(arrayOf(getString(R.string.edit), getString(R.string.delete))) { _, which ->
                if (which == 0) iMenuMyScreen?.edit() else iMenuMyScreen?.delete()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()

    interface IMenuMyScreen {
        fun edit()
        fun delete()
    }
}
