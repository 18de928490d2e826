package com.beldezo.lockscreen.os12.eventbus

/** Posted when new weather data was stored. */
class EventGetWeather
