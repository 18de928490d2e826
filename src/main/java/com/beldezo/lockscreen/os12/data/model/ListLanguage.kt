package com.beldezo.lockscreen.os12.data.model

/**
 * The offered languages and the index of the current one (-1 when none matches).
 */
class ListLanguage(var list: List<Language>, var index: Int)
