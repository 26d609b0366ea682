/*
 * Listens for internet-capable networks between onStart and onStop of the lifecycle it is added
 * to, and moves each event to the main thread to show or dismiss one dialog. The dialog's context
 * is the owner captured in onStart. The caller must add the observer to that lifecycle, because it
 * never adds itself.
 */
package com.jalvazo.studio.controller.common.utils

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.jalvazo.studio.controller.databinding.DialogNoInternetBinding

/**
 * Watches connectivity while its activity is started and shows the no-internet dialog while the
 * network is lost.
 */
class NetworkObserver(
    private val context: Context,
    private val lifecycle: Lifecycle
) : DefaultLifecycleObserver {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val mainHandler = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null
    private var activityContext: Context? = null

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // Network callbacks arrive off the main thread, so all dialog work is posted to the
            // main looper.
            mainHandler.post { dialog?.dismiss() }
        }

        override fun onLost(network: Network) {
            mainHandler.post { showNoInternet() }
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // If the owner is not a Context, activityContext stays null and no dialog is ever shown.
        activityContext = owner as? Context
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    override fun onStop(owner: LifecycleOwner) {
        // Unregistering here balances the registration in onStart; registering the same callback
        // twice would throw.
        connectivityManager.unregisterNetworkCallback(callback)
        dialog?.dismiss()
    }

    private fun showNoInternet() {
        val host = activityContext ?: return
        // A posted show can run after onStop, so this check keeps a dialog from opening on a
        // stopped screen.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
        if (dialog?.isShowing == true) return
        dialog = Dialog(host).apply {
            val binding = DialogNoInternetBinding.inflate(layoutInflater)
            setContentView(binding.root)
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.btnOk.setOnClickListener { dismiss() }
            binding.ivClose.setOnClickListener { dismiss() }
            show()
        }
    }
}
