/*
 * Runs a six-digit passcode flow on a keypad grid: it can verify the saved passcode first, then
 * takes a new one, confirms it, saves it through the view model and leaves. passcodeStage drives
 * this as "enter_passcode", then "new_passcode", then "confirm_passcode". Keypad taps fill
 * passcodeDigits, where -1 marks an empty slot. Filling the sixth slot locks input, and after 200
 * ms a handler callback checks the entry against the current stage. confirmingChange survives
 * recreation through saved state, and onDestroyView cancels any pending check.
 */
package com.beldezo.lockscreen.os12.ui.changepasscode

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.ads.mediation.ironsource.a
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.FragmentChangePasscodeBinding
import com.beldezo.lockscreen.os12.ui.adapter.NumberAdapter
import com.beldezo.lockscreen.os12.ui.adapter.PasscodeAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseFragment

class ChangePasscodeFragment :
    BaseFragment<FragmentChangePasscodeBinding, ChangePasscodeViewModel>(),
    View.OnClickListener, NumberAdapter.OnNumberClickListener {

    private lateinit var numberAdapter: NumberAdapter
    private lateinit var passcodeAdapter: PasscodeAdapter

    /**
     * Each slot holds one digit or -1 for empty; every reset uses six slots, and filling index 5
     * triggers the check.
     */
    private var passcodeDigits = ArrayList<Int>()
    /**
     * Read once in initData; an empty value means no passcode is saved and verification is
     * skipped.
     */
    private var savedPasscode = ""
    /**
     * First entry from the "new_passcode" stage, which the "confirm_passcode" stage must match.
     */
    private var pendingPasscode = ""
    private var passcodeStage = "new_passcode"

    private var confirmingChange = false
    /**
     * Set while a check is pending, so taps cannot change the digits being checked.
     */
    private var inputLocked = false
    private val checkHandler = Handler(Looper.getMainLooper())

    override fun getLayoutId() = R.layout.fragment_change_passcode

    override fun getViewModelClass() = ChangePasscodeViewModel::class.java

    override fun initData(inStat: Bundle?) {
        setupHeader(binding.layoutHeader.clContent)
        binding.layoutHeader.tvTitle.text = getString(R.string.passcode)

        val preferences = a.f
        // Reads "key_save_passcode" from a.f, defaulting to empty; a null a.f makes the !! throw.
        val passcode = preferences!!.getString("key_save_passcode", "").toString()
        savedPasscode = passcode

        // Saved state takes precedence over arguments; if neither supplies the flag, it stays
        // false.
        confirmingChange = if (inStat != null) {
            inStat.getBoolean(SAVE_CHANGE_PASSCODE, false)
        } else {
            arguments?.getBoolean("confirm_passcode") ?: confirmingChange
        }

        binding.rvNumbers.layoutManager = GridLayoutManager(requireContext(),3)
        numberAdapter = NumberAdapter()
        binding.rvNumbers.adapter = numberAdapter
        passcodeDigits.clear()
        passcodeDigits.addAll(viewModel.digits())
        binding.rvPasscode.itemAnimator = null
        binding.rvPasscode.layoutManager = GridLayoutManager(requireContext(),6)
        passcodeAdapter = PasscodeAdapter()
        binding.rvPasscode.adapter = passcodeAdapter
        refreshPasscode(passcodeDigits)

        // A saved passcode must be verified before a new one is taken; with none saved, entry
        // starts at "new_passcode".
        when {
            confirmingChange && savedPasscode.isEmpty() -> {
                binding.tvPrompt.text = getString(R.string.enter_your_passcode)
                passcodeStage = "confirm_passcode"
            }
            savedPasscode.isNotEmpty() -> {
                binding.tvPrompt.text = getString(R.string.enter_your_passcode)
                passcodeStage = "enter_passcode"
            }
            else -> {
                binding.tvPrompt.text = getString(R.string.enter_new_passcode)
                passcodeStage = "new_passcode"
            }
        }

        binding.layoutHeader.imBack.setOnClickListener(this)
        numberAdapter.listener = this
        // Keep the content above the system navigation bar when one is shown
        val context = requireContext()
        val identifier = context.resources.getIdentifier("config_showNavigationBar", "bool", "android")
        if (identifier > 0 && context.resources.getBoolean(identifier)) {
            val resources = requireContext().resources
            val heightIdentifier = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            binding.clContainer.setPadding(
                0, 0, 0,
                if (heightIdentifier > 0) resources.getDimensionPixelSize(heightIdentifier) else 0
            )
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onNumberClick(value: Int) {
        if (inputLocked) return

        // value is the tapped key's position: 0–8 map to digits 1–9, 9 is ignored, 10 is digit 0
        // and 11 deletes.
        if (value == 9) return

        // Delete clears the last filled slot and returns -1; the loop below then writes that -1
        // into the first empty slot, which leaves it empty.
        fun processValue(value: Int): Int? {
            return when (value) {
                11 -> {
                    for (i in passcodeDigits.indices.reversed()) {
                        if (passcodeDigits[i] != -1) {
                            passcodeDigits[i] = -1
                            break
                        }
                    }
                    refreshPasscode(passcodeDigits)
                    -1
                }
                // For example, position 3 becomes digit 4 through value + 1, and position 10
                // becomes 0.
                10 -> 0
                else -> value + 1
            }
        }

        val processed = processValue(value) ?: return

        for (i in passcodeDigits.indices) {
            if (passcodeDigits[i] == -1) {
                passcodeDigits[i] = processed
                refreshPasscode(passcodeDigits)

                // Only a digit placed in the last slot starts the check; with slots 0–4 filled,
                // the next digit lands at index 5.
                if (i == 5) {
                    inputLocked = true
                    // The sixth dot stays drawn for 200 ms before the check advances or resets the
                    // entry.
                    checkHandler.postDelayed({
                        inputLocked = false
                        val input = formatPasscode(passcodeDigits)
                        when (passcodeStage) {
                            "new_passcode" -> {
                                pendingPasscode = input
                                // A fresh six-slot list replaces the old one, and refreshPasscode
                                // hands the new reference to the adapter.
                                passcodeDigits = arrayListOf(-1, -1, -1, -1, -1, -1)
                                passcodeStage = "confirm_passcode"
                                binding.tvPrompt.text = getString(R.string.confirm_new_passcode)
                                refreshPasscode(passcodeDigits)
                            }

                            "confirm_passcode" -> {
                                if (input == pendingPasscode) {
                                    viewModel.save(requireContext(), input)
                                    // The toast text depends only on confirmingChange; saving
                                    // happens the same way in both cases.
                                    val msgRes = if (confirmingChange) R.string.passcode_saved else R.string.passcode_set
                                    Toast.makeText(requireContext(), msgRes, Toast.LENGTH_SHORT).show()
                                    requireActivity().onBackPressed()
                                } else {
                                    Toast.makeText(requireContext(), getString(R.string.wrong_passcode), Toast.LENGTH_SHORT).show()
                                    passcodeDigits = arrayListOf(-1, -1, -1, -1, -1, -1)
                                    // A mismatch restarts from a new entry rather than letting the
                                    // user retry the confirmation.
                                    passcodeStage = "new_passcode"
                                    pendingPasscode = ""
                                    binding.tvPrompt.text = getString(R.string.enter_new_passcode)
                                    refreshPasscode(passcodeDigits)
                                }
                            }

                            "enter_passcode" -> {
                                // A correct saved passcode opens the new-entry stage; a wrong one
                                // keeps the stage and clears the slots.
                                if (input == savedPasscode) {
                                    passcodeDigits = arrayListOf(-1, -1, -1, -1, -1, -1)
                                    passcodeStage = "new_passcode"
                                    binding.tvPrompt.text = getString(R.string.enter_new_passcode)
                                    refreshPasscode(passcodeDigits)
                                } else {
                                    Toast.makeText(requireContext(), getString(R.string.wrong_passcode), Toast.LENGTH_SHORT).show()
                                    passcodeDigits = arrayListOf(-1, -1, -1, -1, -1, -1)
                                    refreshPasscode(passcodeDigits)
                                }
                            }
                        }
                    }, 200)
                }
                break
            }
        }
    }

    /**
     * Builds a string by joining each Int, so [1, 2, 3, 4, 5, 6] gives "123456"; it is called only
     * when every slot is filled.
     */
    private fun formatPasscode(digits: List<Int>): String {
        var result = ""
        for (value in digits) {
            result += value
        }
        return result
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshPasscode(items: List<Int>) {
        // The adapter shares the list itself, so onNumberClick's in-place edits show after each
        // refresh.
        passcodeAdapter.digits = items
        passcodeAdapter.notifyDataSetChanged()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.im_back -> {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        // Drops a pending check so it cannot touch the destroyed binding, and unlocks so a
        // recreated view accepts taps.
        checkHandler.removeCallbacksAndMessages(null)
        inputLocked = false
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets initData restore the mode after recreation without relying on the arguments.
        outState.putBoolean(SAVE_CHANGE_PASSCODE, confirmingChange)
    }

    companion object {
        private const val SAVE_CHANGE_PASSCODE = "save_type_change_passcode"
    }
}
