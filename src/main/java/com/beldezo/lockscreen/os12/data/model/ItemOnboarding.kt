package com.beldezo.lockscreen.os12.data.model

/**
 * One page of the onboarding pager: title, text and image (a drawable resource or a path).
 */
class ItemOnboarding(var title: String, var description: String, var image: Any)
