/*
 * Runs a drug search on every edit of the query field and opens the chosen drug in DrugActivity.
 * Each edit rebuilds the results column from scratch: first the search ad section when
 * AdContentProvider supplies one, then the full-text matches from CountryDataImpl, tagged with the
 * "search" origin. Opening goes through OpenDrugSubject, so any OpenDrug published while this
 * screen is alive starts DrugActivity with its drugUuid.
 */
package com.fenritra.drugs.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.OpenDrugSubject
import com.fenritra.drugs.contentProvider.AdContentProvider
import com.fenritra.drugs.data.CountryDataImpl
import com.fenritra.drugs.data.DatabaseHelper
import com.fenritra.drugs.views.column
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import io.reactivex.rxjava3.disposables.Disposable

/** The launcher: a search field, the search ad and the matching drugs; opened drugs go to DrugActivity. */
class MainActivity : Activity() {
    private lateinit var db: DatabaseHelper
    private lateinit var opens: Disposable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        db = DatabaseHelper(this)
        val results = column(listOf())
        val query = EditText(this).apply {
            setHint(R.string.search)
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // Clearing first stops the rows of earlier queries from piling up below the
                    // new ones.
                    results.removeAllViews()
                    AdContentProvider(this@MainActivity).getSearchAdSection(true)?.let { results.addView(it.createView(this@MainActivity)) }
                    CountryDataImpl.getDrugFTSNextViewResults(this@MainActivity, db.dao(), s.toString(), 100, 0, DrugOpenLocation.SEARCH.from)
                        .forEach { results.addView(it.createView(this@MainActivity)) }
                }
            })
        }
        setContentView(column(listOf(query, ScrollView(this).apply { addView(results) })))
        // Every MainActivity that is not yet destroyed holds its own subscription, so each one
        // starts a DrugActivity for the same event.
        opens = OpenDrugSubject.drugs.subscribe {
            startActivity(Intent(this, DrugActivity::class.java).putExtra(DrugActivity.DRUG_ID, it.drugUuid))
        }
    }

    override fun onDestroy() {
        // Disposing ends the process-wide subject's hold on this activity.
        opens.dispose()
        db.close()
        super.onDestroy()
    }
}
