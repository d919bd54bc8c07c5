package com.fenritra.drugs.utils

import android.content.Context
import android.net.ConnectivityManager
import billing.Billing

object FreemiumUtil {
    /** Online, or offline with the purchase: the no-connection screen is for the offline free user. */
    fun canAccessOfflineMode(context: Context): Boolean = isOnline(context) || Billing.isPurchased()

    fun canAccessNoAds(context: Context): Boolean = Billing.isPurchased()

    @Suppress("DEPRECATION")
    private fun isOnline(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
