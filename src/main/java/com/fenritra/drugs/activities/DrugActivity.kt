/*
 * Shows one drug as a vertical scroll of sections and jumps to a section whenever
 * DrugDetailTabSubject emits its index. onCreate reads the drug id from the launching intent,
 * loads the drug and its packagings through one DatabaseHelper, and has CountryDataImpl build each
 * section's views. The tab subscription and the helper stay open until onDestroy releases both.
 * openSmpc is called by SmpcChapterNextView rows and hands the SmPC or PIL URL to an outside
 * viewer.
 */
package com.fenritra.drugs.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ScrollView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.DrugDetailTabSubject
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.fragments.SmpcFragment
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.column
import io.reactivex.rxjava3.disposables.Disposable

/** The drug screen: its sections in tab order (0 SmPC/PIL links, 1 other info, 2 prescription, 3 packagings). */
class DrugActivity : Activity() {
    private lateinit var db: DatabaseHelper
    private lateinit var drug: Drug
    private lateinit var tabs: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = DatabaseHelper(this)
        drug = db.dao<Drug, String>().queryForId(intent.getStringExtra(DRUG_ID))
        title = drug.registeredName
        val packagings = db.dao<Packaging, String>().queryForEq("drug_id", drug.id)
        // The count line is the number, a space, then the plural word CountryDataImpl picks for
        // that number; for 3 packagings it is "3 " followed by the word chosen for 3.
        val count = "${packagings.size} " + CountryDataImpl.getCountrySpecificPlural(this, R.plurals.packagings, packagings.size.toDouble())
        val sections = column(listOf(
            CountryDataImpl.getCountrySpcLinksViews(this, drug),
            Section("other_info", CountryDataImpl.getOtherInfoViews(this, drug)),
            Section("prescription", CountryDataImpl.getPrescriptionViews(this, drug, db)),
            Section("packagings", packagings.flatMap { CountryDataImpl.getPackagingViews(this, it, db) }, subTitle = count),
        ).map { it.createView(this) })
        val scroll = ScrollView(this).apply { addView(sections) }
        setContentView(scroll)
        // An emitted index selects the child of sections at that position, so the order of the
        // list above must keep matching the tab numbering.
        tabs = DrugDetailTabSubject.getInstance().tabs.subscribe { scroll.scrollTo(0, sections.getChildAt(it).top) }
    }

    fun openSmpc(type: SmpcFragment.SmpcViewType) = startActivity(
        Intent(Intent.ACTION_VIEW, Uri.parse(if (type == SmpcFragment.SmpcViewType.SMPC_FULL) drug.smpcUrl else drug.pilUrl))
    )

    override fun onDestroy() {
        // The subject lives as long as the process, so without this dispose it would keep this
        // finished screen's views reachable and keep scrolling them.
        tabs.dispose()
        db.close()
        super.onDestroy()
    }

    companion object {
        const val DRUG_ID = "drug_id"
    }
}
