package com.fenritra.drugs.data

import android.content.Context
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.views.AbsPackagingInfo
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.CollapsibleTextViewImpl
import com.fenritra.drugs.views.impl.FinePrintViewImpl
import com.fenritra.drugs.views.impl.SimpleViewImpl
import com.fenritra.drugs.views.impl.SpaceViewImpl
import com.fenritra.drugs.views.impl.TwoColumnViewImpl

internal class PackagingInfo (val c: Context, packaging: Packaging) : AbsPackagingInfo(c, packaging) {

    /**
     * Views are built in display order: spacer and name, price, JKL/DDD bar, insurance list,
     * notes, and the disclaimer always last.
     */
    override fun getPackagingViews(databaseHelper: DatabaseHelper): MutableList<IView> {
        val views = mutableListOf<IView>()

        // Add the packaging name view
        views.add(SpaceViewImpl())
        views.add(SimpleViewImpl(packaging.packaging))

        // Add two-column view for price and copayment
        if (hasPrice()) {
            views.add(
                TwoColumnViewImpl(
                    c.getString(R.string.pricePrefix), getPrice(),
                    c.getString(R.string.copaymentPrefix), getCopayment(),
                    getCopaymentColor(),
                ))
        }

        // Serbia has two diffrent kinds of packaging data that can be present either on its own or both
        // at the same time, depending on which one is present different bars are added to the views list
        val toAddRS = (!TextUtils.isEmpty(packaging.packagingNumber) or
                !TextUtils.isEmpty(packaging.ddd))
        // Either field alone is enough for a bar; TextUtils.isEmpty counts both null and empty as
        // missing.
        if (toAddRS) {
            // The or/and operators on Booleans evaluate both sides, which here only repeats two
            // cheap checks.
            if (!TextUtils.isEmpty(packaging.packagingNumber) and !TextUtils.isEmpty(packaging.ddd)) {
                views.add(
                    TwoColumnViewImpl(
                        "JKL", packaging.packagingNumber,
                        "DDD", packaging.ddd,
                        color = ContextCompat.getColor(c, R.color.serbian_accent_color),
                    ))
            } else if (!TextUtils.isEmpty(packaging.packagingNumber)) {
                // With only one field present, the right column gets an empty label and value,
                // keeping the two-column layout and accent color.
                views.add(TwoColumnViewImpl(
                    "JKL", packaging.packagingNumber,
                    "", "",
                    color = ContextCompat.getColor(c, R.color.serbian_accent_color),
                ))
            } else if (!TextUtils.isEmpty(packaging.ddd)) {
                views.add(TwoColumnViewImpl(
                    "DDD", packaging.ddd,
                    "", "",
                    color = ContextCompat.getColor(c, R.color.serbian_accent_color),
                ))
            }
        }

        // Add collapsible sections for insurance details
        if (hasInsuranceList()) {
            views.add(
                CollapsibleTextViewImpl(
                title = c.getString(R.string.insuranceListPrefix),
                content = getInsuranceList(),
            ))
        }

        // Add collapsible sections for general note
        if (packaging.generalNote != null) {
            views.add(
                CollapsibleTextViewImpl(
                title = context.getString(R.string.generalNote),
                content = packaging.generalNote.description,
            ))
        }

        // Add collapsible sections for prescribing note
        if (packaging.prescribingNote != null) {
            views.add(
                CollapsibleTextViewImpl(
                title = context.getString(R.string.prescribingNote),
                content = packaging.prescribingNote.description,
            ))
        }

        // Add fine print (disclaimer) at the end if it exists
        if (hasDisclaimer()) {
            views.add(
                FinePrintViewImpl(
                disclaimer = packaging.disclaimer!!,
            ))
        }

        return views
    }

}
