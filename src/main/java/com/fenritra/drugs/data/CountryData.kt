/*
 * Defines per-country behaviour as an interface whose default methods run full-text searches over
 * drugs and ICD-10 classifications, map custom drug queries, build SmPC and PIL link sections,
 * choose plural forms and open drugs. Locale, other-info, prescription and packaging views have no
 * default and must be supplied by each implementer. Search text is normalized into a prefix MATCH
 * argument and bound to raw SQLite queries through ORMLite DAOs. Each result row is then mapped,
 * by column position or name, into DrugFTS, Icd10FtsViewModel or DrugNextView objects. Many hooks
 * default to empty or no-op results, so an implementer overrides only what differs.
 */
package com.fenritra.drugs.data

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.dao.GenericRawResults
import com.j256.ormlite.dao.RawRowMapper
import com.fenritra.drugs.R
import com.fenritra.drugs.activities.NoConnectionActivity
import com.fenritra.drugs.app.UiText
import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.data.entity.Icd10Fts
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.Icd10
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.data.model.impl.RecentsModelImpl
import com.fenritra.drugs.fragments.SmpcFragment
import com.fenritra.drugs.utils.DrugUtil
import com.fenritra.drugs.utils.FreemiumUtil
import com.fenritra.drugs.utils.StringUtil
import com.fenritra.drugs.viewModel.Icd10FtsViewModel
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.adapters.ISection
import com.fenritra.drugs.views.adapters.Section
import com.fenritra.drugs.views.nextViews.DrugNextView
import com.fenritra.drugs.views.nextViews.DrugOpenLocation
import com.fenritra.drugs.views.nextViews.SmpcChapterNextView
import java.sql.SQLException
import java.util.Locale

/**
 * Enables country specific variants of UI, data structure
 */
interface CountryData {

    /**
     * Feature switches: ads and interactions default to on, CME to off.
     */
    fun isProAdSupportedCountry(context: Context): Boolean {
        return true
    }

    fun isInteractionsSupported(context: Context): Boolean {
        return true
    }

    fun isCmeSupported(context: Context): Boolean {
        return false
    }

    @Throws(SQLException::class)
    fun getDrugFTSResults(
        context: Context,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long,
    ): GenericRawResults<DrugFTS> {
        // The MATCH argument comes from CountryDataImpl and is bound as the single ? parameter,
        // while limit and offset are interpolated directly into the SQL text.
        val ftsSelectArg = CountryDataImpl.getDrugsFtsSelectArg(searchQuery)
        val whereClause = "WHERE name_and_ingredient MATCH ?"
        // offsets() returns space-separated column, term, byte offset and size numbers. offset_1_2
        // keeps the first three characters, e.g. "0 0". offset_3 reads only the fifth character:
        // "0 0 0 4" gives 0, "0 0 12 4" gives 1 and "0 0 5 4" gives 99. Rows whose insurance_list
        // is '1', '2' or NULL sort after all others, because they get order 1.
        return drugFtsDao.queryRaw(
            "SELECT " +

                "SUBSTR(offsets(drugs_fts),1,3) AS offset_1_2, " +
                "(CASE WHEN CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric)>=3 THEN 99 ELSE CAST(SUBSTR(offsets(drugs_fts),5,1) AS numeric) END) as offset_3, " +
                "(CASE WHEN insurance_list = '1' OR insurance_list = '2' OR insurance_list IS NULL THEN 1 ELSE 0 END) as insurance_list_order, " +

                "name_and_ingredient, " +
                "registered_name, " +
                "active_ingredient, " +
                "insurance_list, " +
                "has_smpc, " +
                "has_smpc_pdf, " +
                "drug_id,  " +
                "atc " +

                " FROM drugs_fts $whereClause " +
                "ORDER BY insurance_list_order, offset_1_2, offset_3, registered_name COLLATE NOCASE " +
                "LIMIT $limit OFFSET $offset",
            RawRowMapper<DrugFTS> { _, resultColumns ->
                val drugFts: DrugFTS = DrugFTS()
                // Indexes 0 to 2 hold only sort helpers and are skipped, so these positions must
                // track the SELECT column order exactly.
                drugFts.searchField = resultColumns[3]
                drugFts.registeredName = resultColumns[4]
                drugFts.activeIngredient = resultColumns[5]
                drugFts.insuranceListCode = resultColumns[6]
                // Both flags are parsed as integers, and any nonzero value means true.
                drugFts.hasSmpc = resultColumns[7].toInt() != 0
                drugFts.hasPdf = resultColumns[8].toInt() != 0
                drugFts.drugId = resultColumns[9]
                drugFts.atc = resultColumns[10]
                drugFts
            },
            ftsSelectArg,
        )
    }

    @Throws(SQLException::class)
    fun getIcdFTSResults(
        context: Context,
        icd10FtsDao: Dao<Icd10Fts, Int>,
        selectArg: String,
        searchQuery: String,
        limit: Long,
        offset: Long,
        selectedRevision: String,
    ): GenericRawResults<Icd10FtsViewModel> {
        val from = "`classifications_fts`"
        val whereClause = """WHERE name_and_code MATCH ?"""
        // There is no ORDER BY, so rows come back in whatever order SQLite yields them. Columns
        // are read by position: id, code, name, name_latin.
        return icd10FtsDao.queryRaw(
            "SELECT " +
                "code_id AS id, " +
                "code, " +
                "name, " +
                "name_latin" +
                " FROM $from $whereClause" +
                " COLLATE NOCASE" +
                " LIMIT $limit OFFSET $offset",
            RawRowMapper<Icd10FtsViewModel> { _, resultColumns ->
                val icd10Fts = Icd10Fts()
                icd10Fts.id = resultColumns[0].toInt()
                icd10Fts.code = resultColumns[1]
                icd10Fts.name = resultColumns[2]
                icd10Fts.latName = resultColumns[3]

                // searchQuery is not used in the SQL and only reaches the view model, while
                // selectArg alone drives the MATCH.
                Icd10FtsViewModel(context, icd10Fts, searchQuery)
            },
            selectArg,
        )
    }

    @Throws(SQLException::class)
    fun getDrugsCustomQuery(
        context: Context,
        drugDao: Dao<Drug, Int>,
        rawQuery: String,
        from: String,
    ): GenericRawResults<DrugNextView> {
        return drugDao.queryRaw(
            rawQuery,
            RawRowMapper<DrugNextView> { columnNames, resultColumns ->
                val resultMap = convertRawRowsToMap(columnNames, resultColumns)

                val newDrug = Drug()
                newDrug.id = resultMap["id"]
                newDrug.registeredName = resultMap["registered_name"]
                newDrug.activeIngredient = resultMap["active_ingredient"]
                // The safe call assigns the code only when the new Drug already has an
                // insuranceList. Otherwise the value is silently dropped.
                newDrug.insuranceList?.code = resultMap["code"]
                // A missing or null is_supplement counts as 0, so the drug is not a supplement.
                newDrug.isSupplement = (resultMap["is_supplement"]?.toInt() ?: 0) != 0
                newDrug.spcId = resultMap["smpc_id"]
                newDrug.smpcUrl = resultMap["smpc"]

                DrugNextView(newDrug, from)
            },
        )
    }

    // Maps each column name to the value of that column in the row
    private fun convertRawRowsToMap(columnNames: Array<String>, resultColumns: Array<String>): Map<String, String> {
        // zip stops at the shorter array, and if names repeat, toMap keeps the last value.
        return columnNames.zip(resultColumns).toMap()
    }

    fun normalizeString(query: String): String {
        val normalizedInput: String = StringUtil.normalizeArg(query)
        // An empty normalized value returns "" without trimming, and other values have surrounding
        // whitespace trimmed.
        if (TextUtils.isEmpty(normalizedInput)) {
            return ""
        }

        return normalizedInput.trim()
    }

    fun getFtsSelectArg(query: String): String {
        var str = normalizeString(query)
        if (TextUtils.isEmpty(str)) {
            return ""
        }
        // Every word becomes a prefix term, so "abc def" becomes "abc* def*". Hyphens are replaced
        // after the stars are inserted, so "abc def-ghi" becomes "abc* def ghi*" and the part
        // before the hyphen gets no star.
        str = str.replace(" ", "* ").replace("-", " ") + "*"
        return str
    }

    /**
     * Hook for country-specific drug search syntax, and it defaults to the generic FTS argument.
     */
    fun getDrugsFtsSelectArg(query: String): String {
        return getFtsSelectArg(query)
    }

    fun getCountrySpcLinksViews(context: Context, drug: Drug): ISection {
        val section = Section("pdf_link_section", titleId = R.string.manual_pdf)

        // The fourth argument is true when the URL is empty or does not start with "http". The PIL
        // entry below applies the same test to pilUrl.
        section.add(SmpcChapterNextView(
            R.drawable.open_link,
            UiText.ResourceText(R.string.smpc_link),
            SmpcFragment.SmpcViewType.SMPC_FULL,
            TextUtils.isEmpty(drug.smpcUrl) || !drug.smpcUrl.startsWith("http"),
            false,
        ))
        section.add(SmpcChapterNextView(
            R.drawable.open_link,
            UiText.ResourceText(R.string.pil_link),
            SmpcFragment.SmpcViewType.PIL_FULL,
            TextUtils.isEmpty(drug.pilUrl) || !drug.pilUrl.startsWith("http"),
            false,
        ))

        return section
    }

    /**
     * No default is given, so every implementer must supply it, as with getOtherInfoViews,
     * getPrescriptionViews and getPackagingViews.
     */
    fun getLocale(context: Context): Locale

    /**
     * Default hooks below return empty lists, do nothing or return input unchanged, until an
     * implementer overrides them.
     */
    fun getCountrySpecificSourcesViews(context: Context): List<IView> {
        return mutableListOf()
    }

    fun getCountrySpecificPlural(context: Context, pluralResId: Int, pluralizeValue: Double): String {
        var intValue: Int = pluralizeValue.toInt()

        // Fractional counts round up, so 1.5 selects the plural for 2, while 2.0 stays 2.
        if ((pluralizeValue % 1f).compareTo(0f) != 0) {
            intValue = Math.ceil(pluralizeValue).toInt()
        }

        return context.resources.getQuantityString(pluralResId, intValue)
    }

    fun addCountrySpecificParallelsViews(
        c: Context,
        databaseHelper: DatabaseHelper,
        uuid: String,
        registeredName: String,
        activeIngredient: String,
        parallelsViews: MutableList<IView>,
        fragmentManager: FragmentManager,
    ) {
        return
    }

    fun getOtherInfoViews(context: Context, drug: Drug): List<IView>

    fun addCountrySpecificIcd10Views(c: Context, icd10: Icd10, icd10InfoViews: List<IView>) {
        return
    }

    @Throws(SQLException::class)
    fun getDrugFTSNextViewResults(
        context: Context,
        drugFtsDao: Dao<DrugFTS, Int>,
        searchQuery: String,
        limit: Long,
        offset: Long,
        from: String?,
        isRecent: Boolean = true,
    ): List<DrugNextView> {
        val drugFTSResults: GenericRawResults<DrugFTS> = getDrugFTSResults(context, drugFtsDao, searchQuery, limit, offset)

        // With isRecent false, the search query is not passed to DrugNextView. isRecent defaults
        // to true.
        return drugFTSResults.map { result ->
            if (isRecent) {
                DrugNextView(result, searchQuery, from)
            } else {
                DrugNextView(result, null, from)
            }
        }
    }

    fun getPrescriptionViews(
        context: Context,
        drug: Drug,
        databaseHelper: DatabaseHelper,
    ): List<IView>

    fun getPackagingViews(
        context: Context,
        packaging: Packaging,
        databaseHelper: DatabaseHelper,
    ): List<IView>

    fun openDrug(context: Context, openDrug: OpenDrug) {
        // Without offline access, the drug is not opened. Instead, the no-connection screen is
        // shown with a reason naming where the open came from, and any unlisted location falls
        // back to the search label.
        if (!FreemiumUtil.canAccessOfflineMode(context)) {
            val reason = when (DrugOpenLocation.openLocation(openDrug.from)) {
                DrugOpenLocation.SEARCH -> R.string.search
                DrugOpenLocation.DEEPLINK -> R.string.deeplinks
                DrugOpenLocation.NEWSFEED -> R.string.news_feed
                DrugOpenLocation.ATC -> R.string.atc_closed_source
                else -> R.string.search
            }

            NoConnectionActivity.startActivity(context, context.getString(reason), openDrug.drugUuid, openDrug.from)
        } else {
            // The drug is recorded in recents before it is opened.
            RecentsModelImpl.getInstance().addRecent(context, openDrug.drugUuid)
            DrugUtil.openDrug(openDrug)
        }
    }

    fun getDrugsForIcd10Code(
        c: Context,
        icd10Code: String,
        databaseHelper: DatabaseHelper,
    ): List<Drug> {
        return emptyList()
    }

    /**
     * Default identity: the text is returned unchanged.
     */
    fun transliterate(text: String): String {
        return text
    }
}
