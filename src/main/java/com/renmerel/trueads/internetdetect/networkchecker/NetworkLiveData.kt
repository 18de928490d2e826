package com.renmerel.trueads.internetdetect.networkchecker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData

/**
 * Process-wide connectivity state: it tells observers the current state when they start
 * observing and again on every change, while anyone observes.
 */
class NetworkLiveData private constructor(context: Context) : LiveData<NetworkState>() {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = postValue(currentState())
        override fun onLost(network: Network) = postValue(currentState())
    }

    private fun currentState(): NetworkState {
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return NetworkState(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true)
    }

    override fun onActive() {
        value = currentState()
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(callback)
    }

    companion object {
        private var instance: NetworkLiveData? = null

        /** Set up once with the application (the ad wrapper's init does it). */
        fun init(context: Context) {
            if (instance == null) instance = NetworkLiveData(context.applicationContext)
        }

        @JvmStatic
        fun get(): NetworkLiveData = instance ?: error("NetworkLiveData.init(context) was not called")
    }
}
