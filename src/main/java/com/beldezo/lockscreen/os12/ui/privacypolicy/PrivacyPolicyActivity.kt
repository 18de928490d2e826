/*
 * Shows a policy web page in a WebView under a white status bar, and closes with a slide-down
 * animation. onCreate registers the back callback, inflates the binding, then lets initView style
 * the window and load the page before initListener wires the back icon. The system back press and
 * the back icon both end in the same handleOnBackPressed, so the exit transition is defined in one
 * place.
 */
package com.beldezo.lockscreen.os12.ui.privacypolicy

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.databinding.ActivityPrivacyPolicyBinding
import com.beldezo.lockscreen.os12.utils.ViewHelper

class  PrivacyPolicyActivity : AppCompatActivity() {

    private lateinit var binding : ActivityPrivacyPolicyBinding

    /**
     * Enabled from creation, so every system back press closes the screen at once; only the back
     * icon consults the WebView history.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object :OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            finish()
            // Called right after finish so that closing uses not_move for the screen beneath and
            // slide_down for this one.
            overridePendingTransition(R.anim.not_move, R.anim.slide_down)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
        initListener()
    }

    private fun initListener() {
        binding.apply {
            iconBack.setOnClickListener(View.OnClickListener {
                ViewHelper.preventTwoClick(it, 1000)
                // Navigate back inside the web page first, close the screen otherwise
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    onBackPressedCallback.handleOnBackPressed()
                }
            })
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.apply {
                // Guarded by API 23 because the light status bar flag exists only from M; it gives
                // dark icons so they stay readable on white.
                window.statusBarColor = Color.WHITE
                systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }
        binding.webView.apply {
            loadUrl(getString(R.string.url_separate_policy))
            // A cached copy is used even when stale, so after one successful load the page can
            // open without a network.
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
            settings.javaScriptEnabled = true
            settings.loadWithOverviewMode = true
            // A plain WebViewClient keeps followed links inside this WebView, which is what gives
            // canGoBack a history to walk for the back icon.
            webViewClient = WebViewClient()
        }
    }
}
