/*
 * Builds the rows of two drug-detail blocks, other info and prescription data, from a Drug. Each
 * method starts with a header and then adds one row per field in a fixed order, so the list length
 * does not depend on which fields are present. Missing values become a dash row. In the
 * prescription block, values marked per package become a button row that sets tab 3 through
 * DrugDetailTabSubject. Other values become collapsible text.
 */
package com.fenritra.drugs.data

import android.content.Context
import android.text.TextUtils

import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.DrugDetailTabSubject
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.BasicInfoBtnViewImpl
import com.fenritra.drugs.views.impl.CollapsibleTextViewImpl
import com.fenritra.drugs.views.impl.HeaderViewImpl
import com.fenritra.drugs.views.impl.TitleSubtitleViewImpl

object BasicDrugInfo {
    private const val NO_DATA = "0"
    private const val NOT_FOR_THIS_PACKAGING = "1"
    private const val NOT_FOR_THIS_DRUG = "2"
    /**
     * This id marks a prescription value as specified per package and selects the button row. It
     * is compared against the field's id, not its code.
     */
    private const val PER_PACKAGE = "-1"
    private const val NOT_SPECIFIED = "/"

    /**
     * Returns a header plus five rows: registered name, active ingredient, pharmaceutical form,
     * licence holder and manufacturer. Empty or null strings fall back to the dash resource.
     */
    fun getOtherInfoViews(c: Context, drug: Drug): MutableList<IView> {
        val models = java.util.ArrayList<IView>()
        // Each call builds a fresh list, so callers may add to or reorder it.
        models.add(HeaderViewImpl(c.getString(R.string.pug_other_info)))
        if (!TextUtils.isEmpty(drug.registeredName)) {
            models.add(TitleSubtitleViewImpl(c.getString(R.string.pug_registered_name), drug.registeredName))
        } else {
            models.add(TitleSubtitleViewImpl(c.getString(R.string.pug_registered_name), c.getString(R.string.dash)))
        }
        if (!TextUtils.isEmpty(drug.activeIngredient)) {
            models.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.pug_active_ingredient),
                    drug.activeIngredient
                )
            )
        } else {
            models.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.pug_active_ingredient),
                    c.getString(R.string.dash)
                )
            )
        }
        // The form is only checked for null, and its description is shown as is, even if empty.
        if (drug.pharmaceuticalForm != null) {
            models.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.pug_pharmaceutical_form),
                    drug.pharmaceuticalForm.description
                )
            )
        } else {
            models.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.pug_pharmaceutical_form),
                    c.getString(R.string.dash)
                )
            )
        }
        if (!TextUtils.isEmpty(drug.licenseHolder)) {
            models.add(TitleSubtitleViewImpl(c.getString(R.string.pug_licence_holder), drug.licenseHolder))
        } else {
            models.add(TitleSubtitleViewImpl(c.getString(R.string.pug_licence_holder), c.getString(R.string.dash)))
        }
        if (!TextUtils.isEmpty(drug.producer)) {
            models.add(TitleSubtitleViewImpl(c.getString(R.string.pug_manufacturer), drug.producer))
        } else {
            models.add(TitleSubtitleViewImpl(c.getString(R.string.pug_manufacturer), c.getString(R.string.dash)))
        }
        return models
    }

    /**
     * Returns a header plus four rows: general note, prescribing note, issuing and insurance list.
     * A null value gives a dash row, and the branches below choose the row for each present field.
     */
    fun getPrescriptionViews(c: Context, drug: Drug): MutableList<IView> {
        val models = java.util.ArrayList<IView>()
        models.add(HeaderViewImpl(c.getString(R.string.pug_prescription)))
        // Only null counts as missing here. A present note with an empty description still goes to
        // the button or collapsible branch.
        if (drug.generalNote == null) {
            models.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.pug_general_note),
                    c.getString(R.string.dash)
                )
            )
        } else {
            // Per-package values become a button row whose action sets tab 3 on the
            // DrugDetailTabSubject singleton. Any other id shows the description as collapsible
            // text.
            if (drug.generalNote.id == PER_PACKAGE) {
                models.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.pug_general_note),
                        drug.generalNote.description,
                        c.getString(R.string.pug_specified_per_package),
                        { DrugDetailTabSubject.getInstance().setTab(3) }
                    )
                )
            } else {
                models.add(CollapsibleTextViewImpl(c.getString(R.string.pug_general_note), drug.generalNote.description))
            }
        }
        if (drug.prescribingNote == null) {
            models.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.pug_prescribing_note),
                    c.getString(R.string.dash)
                )
            )
        } else {
            if (drug.prescribingNote.id == PER_PACKAGE) {
                models.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.pug_prescribing_note),
                        drug.prescribingNote.description,
                        c.getString(R.string.pug_specified_per_package),
                        { DrugDetailTabSubject.getInstance().setTab(3) }
                    )
                )
            } else {
                models.add(
                    CollapsibleTextViewImpl(
                        c.getString(R.string.pug_prescribing_note),
                        drug.prescribingNote.description
                    )
                )
            }
        }
        if (drug.issuing == null) {
            models.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.pug_issuing),
                    c.getString(R.string.dash)
                )
            )
        } else {
            if (drug.issuing.id == PER_PACKAGE) {
                models.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.pug_issuing),
                        drug.issuing.description,
                        c.getString(R.string.pug_specified_per_package),
                        { DrugDetailTabSubject.getInstance().setTab(3) }
                    )
                )
            } else {
                // Unlike the notes, issuing text is prefixed with its code: code "X" and
                // description "Y" display as "X: Y".
                models.add(
                    CollapsibleTextViewImpl(
                        c.getString(R.string.pug_issuing),
                        drug.issuing.code + ": " + drug.issuing.description
                    )
                )
            }
        }
        if (drug.insuranceList == null) {
            models.add(
                TitleSubtitleViewImpl(
                    c.getString(R.string.pug_insurance_list),
                    c.getString(R.string.dash)
                )
            )
        } else {
            // The insurance list chooses the button row by code membership in
            // insuranceListPerPackage rather than by id. For example, code "A+B" gets the button
            // and code "A" gets collapsible text.
            if (drug.insuranceList.code in insuranceListPerPackage) {
                models.add(
                    BasicInfoBtnViewImpl(
                        c.getString(R.string.pug_insurance_list),
                        drug.insuranceList.description,
                        c.getString(R.string.pug_specified_per_package),
                        { DrugDetailTabSubject.getInstance().setTab(3) }
                    )
                )
            } else {
                models.add(
                    CollapsibleTextViewImpl(
                        c.getString(R.string.pug_insurance_list),
                        drug.insuranceList.description
                    )
                )
            }
        }
        return models
    }

    /**
     * These ten two-part codes mark the insurance list as specified per package. Matching is exact
     * and case-sensitive through Array.contains, so "a+b" or "B+A" fall to collapsible text.
     */
    private val insuranceListPerPackage = arrayOf("A+A1", "A+B", "A+C", "A+D", "A1+B", "A1+C", "A1+D", "B+C", "B+D", "C+D")
}
