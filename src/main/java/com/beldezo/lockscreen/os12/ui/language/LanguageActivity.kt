package com.beldezo.lockscreen.os12.ui.language

import android.content.Intent
import android.os.Bundle
import com.beldezo.lockscreen.os12.R
import com.beldezo.lockscreen.os12.common.models.MessageEvent
import com.beldezo.lockscreen.os12.data.local.SharedPreferenceHelper
import com.beldezo.lockscreen.os12.data.model.Language
import com.beldezo.lockscreen.os12.databinding.ActivityLanguagesBinding
import com.beldezo.lockscreen.os12.ui.adapter.recycler.LanguageAdapter
import com.beldezo.lockscreen.os12.ui.base.BaseBindingActivity
import com.beldezo.lockscreen.os12.ui.main.MainActivity
import com.beldezo.lockscreen.os12.utils.LocaleUtils
import com.beldezo.lockscreen.os12.utils.ViewHelper
import com.beldezo.lockscreen.os12.utils.show
import org.greenrobot.eventbus.EventBus

/**
 * Chooses the app's language. On the first run (from the splash) Done stores it and goes on to
 * the main screen; from Settings, Done stores it and reopens the main screen in that language,
 * and back returns unchanged.
 */
class LanguageActivity : BaseBindingActivity<ActivityLanguagesBinding, LanguageViewModel>() {
    private var isFirstTime = true
    private var languageSelected: Language? = null
    private val languageAdapter = LanguageAdapter(object : LanguageAdapter.LanguageListener {
        override fun onClick(position: Int, language: Language) {
            languageSelected = language
        }
    })

    override fun getViewModelClass(): Class<LanguageViewModel> = LanguageViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_languages

    override fun setupView(savedInstanceState: Bundle?) {
        isFirstTime = intent.getBooleanExtra("IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", true)
        binding.imBack.show(!isFirstTime, android.view.View.GONE)
        binding.rcvLanguage.adapter = languageAdapter
        binding.imBack.setOnClickListener { finish() }
        binding.tvDone.setOnClickListener {
            ViewHelper.preventTwoClick(it, 500)
            onDone()
        }
    }

    override fun setupData() {
        viewModel.listLanguage.observe(this) {
            languageAdapter.setData(it.list, it.index)
        }
        viewModel.getListLanguage(this)
    }

    private fun onDone() {
        val language = languageSelected
        val changed = language != null && language.codeLocale != LocaleUtils.codeLanguageCurrent
        if (language != null) {
            LocaleUtils.codeLanguageCurrent = language.codeLocale
            LocaleUtils.applyLocale(this)
        }
        // A running lock is made again in the new language.
        if (changed) EventBus.getDefault().post(MessageEvent(15))
        if (isFirstTime) {
            SharedPreferenceHelper.storeBoolean("IS_FIRST_TIME_SHOW_LANGUAGE_ACTIVITY", false)
            startActivity(Intent(this, MainActivity::class.java).apply {
                // The action and lock-screen bundle that opened the app go on to the main screen.
                action = intent.action
                intent.getBundleExtra("value_intent")?.let { putExtra("value_intent", it) }
            })
        } else if (changed) {
            // The main screen behind was made in the old language: it is made again.
            startActivity(
                Intent(this, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        finish()
    }
}
