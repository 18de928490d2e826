/*
 * Only onTextChanged acts: each keystroke reruns the view model's search.
 */
package com.beldezo.lockscreen.os12.ui.contact

import android.text.Editable
import android.text.TextWatcher

/** Filters the contact list as the search text changes. */
class ContactSearchWatcher(private val fragment: ContactFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null text searches with an empty key, which matches every contact.
        fragment.viewModel.search(s?.toString() ?: "")
    }

    override fun afterTextChanged(s: Editable?) {}
}
