package com.renmerel.trueads.internetdetect.networkchecker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

/**
 * Process-wide connectivity state: once the ad wrapper has set it up with the application, it
 * tells observers the current state when they start observing and again on every change.
 */
class NetworkLiveData private constructor() : LiveData<NetworkState>() {
    private var connectivityManager: ConnectivityManager? = null
    private var listening = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(currentState())
        override fun onLost(network: Network) = postValue(currentState())
    }

    private fun currentState(): NetworkState {
        val manager = connectivityManager ?: return NetworkState(false)
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        return NetworkState(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }

    private fun startListening() {
        val manager = connectivityManager ?: return
        if (listening) return
        listening = true
        value = currentState()
        manager.registerDefaultNetworkCallback(callback)
    }

    override fun onActive() = startListening()

    override fun onInactive() {
        if (listening) connectivityManager?.unregisterNetworkCallback(callback)
        listening = false
    }

    companion object {
        private val instance = NetworkLiveData()

        /** Set up once with the application (the ad wrapper's init does it). */
        fun init(context: Context) {
            if (instance.connectivityManager != null) return
            instance.connectivityManager =
                context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            if (instance.hasActiveObservers()) instance.startListening()
        }

        @JvmStatic
        fun get(): NetworkLiveData = instance
    }
}
