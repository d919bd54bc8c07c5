/*
 * Shows a drug's registered name and active ingredient and opens the drug on tap. Both public
 * constructors feed the private one, one from a Drug row and one from a drugs_fts search row, so
 * both sources render the same way.
 */
package com.fenritra.drugs.views.nextViews

import android.content.Context
import android.view.View
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.column
import com.fenritra.drugs.views.text

/** A drug row; a tap opens the drug. */
class DrugNextView private constructor(
    val drugId: String?,
    val registeredName: String?,
    val activeIngredient: String?,
    val searchQuery: String?,
    val from: String?,
) : IView {
    constructor(drug: Drug, from: String?) : this(drug.id, drug.registeredName, drug.activeIngredient, null, from)

    constructor(drugFts: DrugFTS, searchQuery: String?, from: String?) :
        this(drugFts.drugId, drugFts.registeredName, drugFts.activeIngredient, searchQuery, from)

    override fun createView(context: Context): View =
        context.column(listOf(context.text(registeredName, 16f, true), context.text(activeIngredient))).apply {
            // With a null drugId the tap does nothing; otherwise CountryDataImpl.openDrug gets the
            // id together with the origin.
            setOnClickListener { drugId?.let { CountryDataImpl.openDrug(context, OpenDrug(it, from)) } }
        }
}
