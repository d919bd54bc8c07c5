package com.fenritra.drugs.data

import android.content.Context

import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.views.IView

import java.util.Locale

object CountryDataImpl : CountryData {
    override fun getLocale(context: Context): Locale {
        // Always Serbian (Serbia), whatever locale the context is configured with.
        return Locale("sr", "RS")
    }

    override fun getCountrySpecificPlural(context: Context, resId: Int, plural: Double): String {
        // Convert the quantity to Int if it is whole, otherwise use the last character after decimal (as an Int)
        val quantityInt = if (plural % 1 == 0.0) {
            plural.toInt() // Convert to Int if it's a whole number
        } else {
            // Convert to string to get the last character after the decimal point
            val decimalPart = plural.toString().substring(plural.toString().length - 1)
            // Only the final digit of the decimal text is used, e.g. 2.5 gives 5 and 1.25 gives 5,
            // so that digit picks the plural form.
            decimalPart.toInt() // Convert the last character to Int
        }
        // This only selects the plural form; no format arguments are passed.
        return context.resources.getQuantityString(resId, quantityInt)
    }

    override fun getPrescriptionViews(context: Context, drug: Drug, databaseHelper: DatabaseHelper): MutableList<IView> {
        return BasicDrugInfo.getPrescriptionViews(context, drug)
    }

    override fun getOtherInfoViews(context: Context, drug: Drug): MutableList<IView> {
        return BasicDrugInfo.getOtherInfoViews(context, drug)
    }

    override fun getPackagingViews(context: Context, packaging: Packaging, databaseHelper: DatabaseHelper): MutableList<IView> {
        return PackagingInfo(context, packaging).getPackagingViews(databaseHelper)
    }
}
