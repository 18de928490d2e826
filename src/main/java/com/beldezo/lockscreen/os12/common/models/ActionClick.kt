package com.beldezo.lockscreen.os12.common.models

/**
 * One entry of assets/text_action.json: the language it is for.
 */
class ActionClick(var languageCode: String = "")
