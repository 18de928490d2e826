/*
 * Supplies the pages of a passcode setup or change flow, and each page holds its own
 * PasscodeAdapter for digit entry. The type string selects two pages (new passcode, then
 * confirmation), or three pages starting with the old passcode when the type is
 * TYPE_CHANGE_PASSWORD_IN_SETTINGS. Each bind creates a fresh PasscodeAdapter and stores it in the
 * matching public field, so callers can read entry through these fields only after the page has
 * been bound. updateLengthPass changes the digit count for adapters already bound and for pages
 * bound later.
 */
package com.beldezo.lockscreen.os12.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.databinding.ItemPagerChangePasscodeInLockBinding
import com.beldezo.lockscreen.os12.ui.adapter.recycler.PasscodeAdapter
import com.beldezo.lockscreen.os12.utils.show

class PagerChangePassAdapter(
    private var lengthPasscode: Int,
    private val type: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These view type codes are returned by getItemViewType and matched in onCreateViewHolder, and
     * they do not equal page positions.
     */
    private val viewTypePass = 1
    private val viewTypeOldPass = 2
    private val viewTypePassAgain = 3

    /**
     * Each field is null until its page is bound and is replaced on every rebind.
     */
    var oldPasscodeAdapter: PasscodeAdapter? = null
    var passcodeAdapter: PasscodeAdapter? = null
    var passcodeAgainAdapter: PasscodeAdapter? = null

    /**
     * Read when the old-passcode page binds, to decide whether its error text is shown.
     */
    private var isEnterPasscodeError = false

    override fun getItemCount(): Int {
        return if (type == "TYPE_CHANGE_PASSWORD_IN_SETTINGS") {
            3
        } else 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (type) {
            "TYPE_CHANGE_PASSWORD_IN_SETTINGS" -> {
                // In the three-page flow, position 0 is the old passcode, 1 the new passcode and 2
                // the confirmation, so POS_PASS_AGAIN maps to the new-passcode page here.
                when (position) {
                    POS_PASS -> viewTypeOldPass
                    POS_PASS_AGAIN -> viewTypePass
                    else -> viewTypePassAgain
                }
            }
            else -> {
                // In the two-page flow, position 0 is the new passcode and position 1 the
                // confirmation, and the old-passcode type is never returned.
                if (position == POS_PASS) {
                    viewTypePass
                } else viewTypePassAgain
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders are dispatched by class because each holder sets its own title and its own
        // adapter field.
        when (holder) {
            is HolderPass -> holder.bind()
            is HolderPassAgain -> holder.bind()
            is OldPasscodeViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (type) {
            "TYPE_CHANGE_PASSWORD_IN_SETTINGS" -> {
                when (viewType) {
                    viewTypePass -> HolderPass(
                        ItemPagerChangePasscodeInLockBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                    viewTypeOldPass -> OldPasscodeViewHolder(
                        ItemPagerChangePasscodeInLockBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                    else -> HolderPassAgain(
                        ItemPagerChangePasscodeInLockBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
            else -> {
                // Only the three-page type can create OldPasscodeViewHolder, and here any view
                // type other than viewTypePass falls through to the confirmation holder.
                when (viewType) {
                    viewTypePass -> HolderPass(
                        ItemPagerChangePasscodeInLockBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                    else -> HolderPassAgain(
                        ItemPagerChangePasscodeInLockBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }
    }

    fun onVerifyError() {
    }

    /**
     * Pages already bound get the new length through their adapters, and unbound pages read
     * lengthPasscode when they bind. oldPasscodeAdapter is left unchanged because its length
     * follows the stored passcode.
     */
    fun updateLengthPass(lengthPasscode: Int) {
        this.lengthPasscode = lengthPasscode
        passcodeAdapter?.updateLengthPass(lengthPasscode)
        passcodeAgainAdapter?.updateLengthPass(lengthPasscode)
    }

    companion object {
        /**
         * These are page positions for the two-page flow, and in the three-page flow the
         * old-passcode page shifts them by one (see getItemViewType).
         */
        const val POS_PASS = 0
        const val POS_PASS_AGAIN = 1
    }

    inner class HolderPass(val binding: ItemPagerChangePasscodeInLockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Title string resource: new-passcode title when setting up a new password, else enter-passcode title
            binding.tvTitle.setText(
                if (type != "TYPE_SETUP_NEW_PASSWORD_IN_SETTINGS") 2132017565
                else 2132017979
            )

            // Replaces any earlier adapter in passcodeAdapter with one sized by the current
            // lengthPasscode.
            passcodeAdapter = PasscodeAdapter(lengthPasscode)
            binding.rvPasscode.adapter = passcodeAdapter
        }
    }

    inner class HolderPassAgain(val binding: ItemPagerChangePasscodeInLockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Title string resource for confirming the passcode
            binding.tvTitle.setText(2132018154)
            // Like the new-passcode page, this uses lengthPasscode, so both adapters expect the
            // same number of digits.
            passcodeAgainAdapter = PasscodeAdapter(lengthPasscode)
            binding.rvPasscode.adapter = passcodeAgainAdapter
        }
    }

    inner class OldPasscodeViewHolder(val binding: ItemPagerChangePasscodeInLockBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Title string resource for entering the old passcode
            binding.tvTitle.setText(2132017566)
            binding.tvErrorPassword.show(isEnterPasscodeError)

            // The old-passcode length comes from the saved passcode, so a saved "1234" gives
            // length 4. When nothing is saved, the length falls back to lengthPasscode.
            val  pass = SharedPreferenceHelper.getString("key_save_passcode")?.let { it.length } ?: lengthPasscode
            oldPasscodeAdapter = PasscodeAdapter(pass)
            binding.rvPasscode.adapter = oldPasscodeAdapter
        }
    }
}
