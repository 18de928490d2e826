/*
 * Inflates the subclass's layout through data binding in onCreateView and keeps it in binding. It
 * then hands control to onCreatedView once the view exists, so subclasses set up their views there
 * instead of overriding the lifecycle methods.
 */
package com.beldezo.lockscreen.os12.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.beldezo.lockscreen.os12.ui.main.MainActivity

/** A dialog whose content is one data-binding layout. */
abstract class BaseBindingDialogFragment<B : ViewDataBinding> : DialogFragment() {
    /**
     * Assigned in onCreateView; as lateinit, reading it before then throws.
     */
    lateinit var binding: B

    /** Null when the host activity is not MainActivity. */
    val mainActivity: MainActivity?
        get() = activity as? MainActivity

    abstract fun getLayoutId(): Int

    abstract fun onCreatedView(view: View?, savedInstanceState: Bundle?)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the binding is assigned, so subclasses can use it at once.
        onCreatedView(view, savedInstanceState)
    }
}
