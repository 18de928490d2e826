package com.beldezo.lockscreen.os12.data.model

/**
 * One page of the onboarding pager: title, text and image (a drawable resource).
 */
class ItemOnboarding(var title: String, var description: String, var image: Int)
