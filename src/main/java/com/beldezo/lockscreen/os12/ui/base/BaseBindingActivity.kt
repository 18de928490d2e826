/*
 * Generic activity base that owns a data-binding object B and a ViewModel VM and fixes the order
 * of screen setup. onCreate runs in this order: super, the MainActivity-only insets setup, content
 * view, ViewModel, setupView, billing observer, ad preload and setupData. Because of that order,
 * binding and viewModel are ready in both hooks. The class also keeps a single toast on screen and
 * tracks navigation bar visibility.
 */
package com.beldezo.lockscreen.os12.ui.base

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.beldezo.lockscreen.os12.App
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import timber.log.Timber

abstract class BaseBindingActivity<B : ViewDataBinding, VM : BaseViewModel>(
) :
    BaseActivity() {
    /**
     * Both lateinit fields throw if read before onCreate assigns them.
     */
    lateinit var binding: B
    lateinit var viewModel: VM
    /**
     * Set only for MainActivity; elsewhere showHide does nothing on API 32 and up.
     */
    var windowInsetsController: WindowInsetsControllerCompat? = null
    var isShowNavigationBar: Boolean = true

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (this is MainActivity) {
            windowInsetsController = WindowCompat.getInsetsController(this.window, window.decorView)
            // Configure the behavior of the hidden system bars
            windowInsetsController!!.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // The listener only forwards insets to the decor view's own handling and returns its
            // result.
            window.decorView.setOnApplyWindowInsetsListener { view, windowInsets ->
                view.onApplyWindowInsets(windowInsets)
            }
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // The ViewModel is scoped to this activity, so the same instance comes back after a
        // configuration change.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        setupView(savedInstanceState)
        // The billing manager is added as an observer on every onCreate, so it follows this
        // activity's lifecycle.
        lifecycle.addObserver(App.instance.billingManager)
        autoLoadsAds()
        setupData()
    }

    var toast: Toast? = null
    /**
     * Cancelling the previous toast makes quick repeated calls replace the message instead of
     * queueing it.
     */
    fun toast(text: String) {
        if (toast != null)
            toast!!.cancel()
        toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
        toast?.show()
    }

    /**
     * Đây là layout của màn hình (activity)
     */
    abstract fun getLayoutId(): Int

    /**
     * Ở đây thực hiện các công việc khởi tạo tác vụ cho UI như: setListener, các view
     */
    abstract fun setupView(savedInstanceState: Bundle?)

    /**
     * Thiết lập dữ liệu
     */
    abstract fun setupData()


    /**
     * On API 32 and up this uses the insets controller; on 31 and below it falls back to
     * systemUiVisibility flags, with sticky immersive mode when hiding.
     */
    fun showHide(isShow: Boolean) {
        if (Build.VERSION.SDK_INT > 31) {
            windowInsetsController?.let {
                if (isShow) {
                    // Show the navigation bar
                    it.show(WindowInsetsCompat.Type.navigationBars())
                } else {
                    // Hide the navigation bar
                    it.hide(WindowInsetsCompat.Type.navigationBars())
                }
            }
        } else {
            if (isShow) {
                // Show the navigation bar
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            } else {
                // Hide the navigation bar
                window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            }
        }
    }
    /**
     * Skips repeated requests: two calls with false hide the bar once. Calling showHide directly
     * bypasses this cached state.
     */
    fun showHideNavigationBar(isShow: Boolean) {
        Timber.e("tnolan isShowNavigationBar: ${isShowNavigationBar}")
        if (isShow == isShowNavigationBar) return
        isShowNavigationBar = isShow
        showHide(isShowNavigationBar)
    }
}
