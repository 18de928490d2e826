package com.renmerel.trueads.internetdetect.networkchecker

/** Whether the device has a network that reaches the internet. */
data class NetworkState(val isConnected: Boolean)
