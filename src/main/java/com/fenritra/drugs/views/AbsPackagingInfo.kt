/*
 * Turns a Packaging's price, copayment, insurance list and disclaimer into values for display, and
 * leaves building the packaging's rows to subclasses.
 */
package com.fenritra.drugs.views

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import com.fenritra.drugs.R
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Packaging

abstract class AbsPackagingInfo(val context: Context, val packaging: Packaging) {
    fun hasPrice() = packaging.price != null

    /**
     * Price and copayment share format, so either one shows the dash string when it is missing.
     */
    fun getPrice() = format(packaging.price)

    fun getCopayment() = format(packaging.copayment)

    /** Green when the patient pays nothing, else red. */
    fun getCopaymentColor() = if ((packaging.copayment ?: 0.0) > 0) Color.rgb(198, 40, 40) else Color.rgb(46, 125, 50)

    fun hasInsuranceList() = packaging.insuranceList != null

    fun getInsuranceList(): String? = packaging.insuranceList.description

    fun hasDisclaimer() = !TextUtils.isEmpty(packaging.disclaimer)

    abstract fun getPackagingViews(databaseHelper: DatabaseHelper): List<IView>

    /**
     * Formats with two decimals and grouping in the locale that CountryDataImpl.getLocale gives;
     * 1234.5 shows as "1,234.50" where that locale groups with commas.
     */
    private fun format(value: Double?) =
        if (value == null) context.getString(R.string.dash) else String.format(CountryDataImpl.getLocale(context), "%,.2f", value)
}
