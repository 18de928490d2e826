/*
 * Shows the device's contacts in a vertical list for the user to pick one, and sends the chosen
 * one to the rest of the app as an event. Loading runs through ContactViewModel, whose contacts
 * and contactInfo LiveData are watched by observer objects that are handed this fragment, which is
 * why contactList, contactAdapter and closeContactPage are internal. MainActivity's
 * isPickingContact flag decides in onResume whether a missing permission closes the page, and
 * closeContactPage clears that flag before popping the back stack. A row tap only marks a
 * selection; Done turns it into a Contact, posts it on the default EventBus and closes the page.
 */
package com.beldezo.lockscreen.os12.ui.contact

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.data.model.Contact
import com.beldezo.lockscreen.os12.data.model.ContactDevice
import com.beldezo.lockscreen.os12.databinding.FragmentContactBinding
import com.beldezo.lockscreen.os12.eventbus.EventSelectContact
import com.beldezo.lockscreen.os12.ui.adapter.recycler.ContactAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingFragment
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.PermissionUtils
import com.beldezo.lockscreen.os12.utils.Util
import androidx.navigation.fragment.findNavController
import org.greenrobot.eventbus.EventBus

class ContactFragment : BaseBindingFragment<FragmentContactBinding,
        ContactViewModel>(),
    View.OnClickListener, ContactAdapter.OnClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_contact
    override fun getViewModelClass(): Class<ContactViewModel> = ContactViewModel::class.java

    internal lateinit var contactAdapter: ContactAdapter
    internal var contactList = ArrayList<ContactDevice>()
    private var selectedContact: ContactDevice? = null

    fun onInitView() {

    }

    /**
     * Runs on every return to the page, including after the permission dialog opened by
     * requireContact. When the activity is picking a contact, a missing permission closes the page
     * and a granted one reloads the contacts. When it is not picking, contacts load only if none
     * are held yet, so coming back to a filled list does not load them again.
     */
    override fun onResume() {
        super.onResume()
        if ((activity as MainActivity).isPickingContact) {
            if (!PermissionUtils.hasContactsPermission(requireContext())) {
                closeContactPage()
            } else {
                viewModel.loadContacts(requireContext())
            }
        } else {
            if (PermissionUtils.hasContactsPermission(requireContext())) {
                showContactPage()
                if (viewModel.contacts.value.isNullOrEmpty()) {
                    viewModel.loadContacts(requireActivity())
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreatedView(view: View?, savedInstanceState: Bundle?) {
        applyStatusBarPadding(binding.layoutHeader.clContent)
        binding.layoutHeader.tvTitle.text = getString(R.string.contacts)
        binding.rvContacts.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvContacts.itemAnimator = null
        contactAdapter = ContactAdapter()
        binding.rvContacts.adapter = contactAdapter
        binding.layoutHeader.imBack.setOnClickListener(this)
        binding.layoutHeader.tvDone.setOnClickListener(this)
        contactAdapter.onClickListener = this
        requireContact()
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            BackPressedCallback(this)
        )
        viewModel.contacts.observe(
            viewLifecycleOwner,
            ContactListObserver(this)
        )
        viewModel.contactInfo.observe(
            viewLifecycleOwner,
            ContactInfoObserver(this)
        )
        binding.etSearch.addTextChangedListener(ContactSearchWatcher(this))
        setupNavigationBarSpace()
    }

    private fun setupNavigationBarSpace() {
        val resources = requireContext().resources
        // Reads the framework's own config_showNavigationBar flag. An id of 0 means the resource
        // was not found, which is read as no navigation bar, so no padding is added.
        val resourceId = resources.getIdentifier("config_showNavigationBar", "bool", "android")
        val hasNavBar = resourceId > 0 && resources.getBoolean(resourceId)

        if (hasNavBar) {
            val navHeight = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            val height = if (navHeight > 0) resources.getDimensionPixelSize(navHeight) else 0
            binding.navBarSpace.setPadding(0, 0, 0, height)
        }
    }

    private fun requireContact() {
        if (!PermissionUtils.hasContactsPermission(requireContext())) {
            // The request goes through the activity with request code 3, so the result arrives in
            // the activity's callback rather than in this fragment. onResume checks the permission
            // again once the dialog closes.
            requireActivity().requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), 3)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onItemClick(contact: ContactDevice) {
        binding.layoutHeader.tvDone.visibility = View.VISIBLE
        selectedContact = contact
        // Reads the old selection before it is overwritten so that both rows can be redrawn.
        // Example: with the old contact at index 2 and the new one at index 5, only rows 2 and 5
        // are notified. With no earlier selection the id is empty and only the new row is
        // notified.
        val lastContactId = contactAdapter.contactSelected?.id ?: ""
        contactAdapter.contactSelected = contact
        for (i in 0 until contactAdapter.list.size) {
            if (lastContactId.isNotEmpty()&&contactAdapter.list[i].id == lastContactId) {
                contactAdapter.notifyItemChanged(i)
            }
            if (contactAdapter.list[i].id == contact.id) {
                contactAdapter.notifyItemChanged(i)
            }
        }
    }

    override fun onClick(v: View?) {

        if (v?.id == R.id.im_back) {
            closeContactPage()
            return
        }

        // Done does nothing until a row has been tapped. The selected ContactDevice's number
        // becomes the Contact's phoneNumber, and the event is posted before the page closes.
        if (v?.id == R.id.tv_done) {
            if (selectedContact != null) {
                val contact = Contact(
                    id = selectedContact!!.id,
                    photo = selectedContact!!.photo,
                    name = selectedContact!!.name,
                    phoneNumber = selectedContact!!.number
                )
                EventBus.getDefault().post(EventSelectContact(contact = contact))
                closeContactPage()
                return
            }
        }
    }

    /** Pads [view] below the status bar. */
    private fun applyStatusBarPadding(view: View) {
        view.setPadding(view.paddingLeft, Util.getStatusBarHeight(requireContext()), view.paddingRight, view.paddingBottom)
    }

    /** Shows the list once contacts access is granted. */
    private fun showContactPage() {
        binding.rvContacts.visibility = View.VISIBLE
    }

    /** Leaves the contact page for the screen below it. */
    internal fun closeContactPage() {
        (activity as MainActivity).isPickingContact = false
        findNavController().popBackStack()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
