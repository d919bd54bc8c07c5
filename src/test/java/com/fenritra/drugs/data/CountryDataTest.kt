/*
 * Exercises the country-specific data layer against the database opened by DatabaseHelper. It
 * covers full-text drug and ICD search and a raw SQL query mapped to result rows. It also covers
 * the view lists built for a drug's other-information, prescription and packaging sections.
 * Further tests check the locale, plural choice and the defaults an implementation gets when it
 * overrides only the four required methods. The helper is closed after each test.
 */
package com.fenritra.drugs.data

import android.content.Context
import com.fenritra.drugs.R
import com.fenritra.drugs.app.rx_subjects.DrugDetailTabSubject
import com.fenritra.drugs.data.model.Attribute
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.DrugFTS
import com.fenritra.drugs.data.model.Packaging
import com.fenritra.drugs.views.IView
import com.fenritra.drugs.views.impl.*
import com.fenritra.drugs.views.nextViews.SmpcChapterNextView
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/**
 * The description defaults to "d" plus the id, e.g. attr("9") has description "d9", so attributes
 * stay distinguishable without naming one.
 */
fun attr(id: String, code: String? = null, description: String = "d$id") = Attribute().also { it.id = id; it.code = code; it.description = description }

@RunWith(RobolectricTestRunner::class)
class CountryDataTest {
    private val c: Context = RuntimeEnvironment.getApplication()
    private val db = DatabaseHelper(c)

    @After
    fun close() = db.close()

    @Test
    fun drugSearch() {
        val dao = db.dao<DrugFTS, Int>()
        // The upper-case, accented query "BRÚ" still finds Brufen, so matching ignores case and
        // that accent.
        val row = CountryDataImpl.getDrugFTSResults(c, dao, "BRÚ", 10, 0).results.single()
        assertEquals(listOf("Brufen 400 mg", "A", false, false, "brufen-400", "M01AE01"), listOf(row.registeredName, row.insuranceListCode, row.hasSmpc, row.hasPdf, row.drugId, row.atc))
        assertEquals("asp", CountryDataImpl.getDrugFTSNextViewResults(c, dao, "asp", 10, 0, "search").single().searchQuery)
        val plain = CountryDataImpl.getDrugFTSNextViewResults(c, dao, "ibu", 10, 0, "atc", false).single()
        assertEquals(listOf("brufen-400", null, "atc"), listOf(plain.drugId, plain.searchQuery, plain.from))
        // drugs on a list other than 1 or 2 come first
        assertEquals(listOf("brufen-400", "panklav-1000", "aspirin-500", "febricet-500"), CountryDataImpl.getDrugFTSResults(c, dao, "mg", 10, 0).results.map { it.drugId })
        // The query is lower-cased, stripped of accents and split at the hyphen, and "(" is
        // dropped. Every word after the first gets a trailing *, e.g. "Ábc-Def ghi(" gives "abc
        // def* ghi*". Only spaces and a quote give "", and an empty query returns no rows.
        assertEquals("abc def* ghi*", CountryDataImpl.getFtsSelectArg("Ábc-Def ghi("))
        assertEquals("", CountryDataImpl.getFtsSelectArg(" \" "))
        assertTrue(CountryDataImpl.getDrugFTSResults(c, dao, "", 10, 0).results.isEmpty())
    }

    @Test
    fun icdSearch() {
        // The match argument "j4*" and the shown query "J4" are passed separately, and the row
        // keeps the shown one as searchQuery.
        val vm = CountryDataImpl.getIcdFTSResults(c, db.dao(), "j4*", "J4", 10, 0, "10").results.single()
        assertEquals(listOf(1, "J45", "Asthma", "Asthma bronchiale", "J4"), listOf(vm.icd10Fts.id, vm.icd10Fts.code, vm.icd10Fts.name, vm.icd10Fts.latName, vm.searchQuery))
    }

    @Test
    fun customQuery() {
        // Columns are mapped by name, a column the query omits stays null, and ordering by id puts
        // aspirin-500 first.
        val v = CountryDataImpl.getDrugsCustomQuery(c, db.dao(), "SELECT registered_name, id FROM drug ORDER BY id LIMIT 1", "atc").results.single()
        assertEquals(listOf("aspirin-500", "Aspirin 500 mg", null, "atc"), listOf(v.drugId, v.registeredName, v.activeIngredient, v.from))
    }

    @Test
    fun drugSections() {
        val other = CountryDataImpl.getOtherInfoViews(c, Drug().also { it.registeredName = "Aspirin"; it.pharmaceuticalForm = attr("f", description = "tablet") })
        // After the first view, every row is a title-subtitle view, with "-" wherever the drug has
        // no value; only the name and the form description are filled here.
        assertEquals(listOf("Aspirin", "-", "tablet", "-", "-"), other.drop(1).map { (it as TitleSubtitleViewImpl).subtitle })
        val drug = Drug().also { it.generalNote = attr("-1"); it.prescribingNote = attr("1"); it.issuing = attr("3", "R", "recept"); it.insuranceList = attr("9", "A+B") }
        // The five views come in order: header, button, two collapsible texts, then the
        // insurance-list row. The issuing attribute renders as code plus description, "R: recept".
        val rx = CountryDataImpl.getPrescriptionViews(c, drug, db)
        assertEquals(listOf(HeaderViewImpl::class, BasicInfoBtnViewImpl::class, CollapsibleTextViewImpl::class, CollapsibleTextViewImpl::class, BasicInfoBtnViewImpl::class), rx.map { it::class })
        assertEquals("R: recept", (rx[3] as CollapsibleTextViewImpl).content)
        val tabs = DrugDetailTabSubject.tabs.test()
        (rx[4] as BasicInfoBtnViewImpl).action()
        tabs.assertValue(3).dispose()
        drug.insuranceList = attr("9", "A")
        assertTrue(CountryDataImpl.getPrescriptionViews(c, drug, db)[4] is CollapsibleTextViewImpl)
        assertEquals(List(4) { "-" }, CountryDataImpl.getPrescriptionViews(c, Drug(), db).drop(1).map { (it as TitleSubtitleViewImpl).subtitle })
        val links = CountryDataImpl.getCountrySpcLinksViews(c, Drug().also { it.smpcUrl = "https://x"; it.pilUrl = "ftp://y" })
        // With an https smpc URL and an ftp pil URL, the first chapter item is enabled and the
        // second disabled.
        assertEquals(listOf(false, true), links.items.map { (it as SmpcChapterNextView).disabled })
    }

    @Test
    fun packagingViews() {
        val p = Packaging().also {
            it.packaging = "30 tablets"; it.price = 1234.5; it.copayment = 0.0; it.packagingNumber = "123"; it.ddd = "1 g"
            it.insuranceList = attr("A"); it.generalNote = attr("g"); it.prescribingNote = attr("p"); it.disclaimer = "fine"
        }
        // Eight views in fixed order: space, simple view, price row, code bar, three collapsible
        // notes and the fine print.
        val v = CountryDataImpl.getPackagingViews(c, p, db)
        assertEquals(listOf(SpaceViewImpl::class, SimpleViewImpl::class, TwoColumnViewImpl::class, TwoColumnViewImpl::class, CollapsibleTextViewImpl::class,
            CollapsibleTextViewImpl::class, CollapsibleTextViewImpl::class, FinePrintViewImpl::class), v.map { it::class })
        val price = v[2] as TwoColumnViewImpl
        // Prices use a dot for thousands, a comma for decimals and two decimal places: 1234.5
        // shows as "1.234,50" and 0.0 as "0,00".
        assertEquals(listOf("1.234,50", "0,00"), listOf(price.leftValue, price.rightValue))
        val accent = c.getColor(R.color.serbian_accent_color)
        assertEquals(listOf("JKL", "123", "DDD", "1 g", accent), bar(v[3]))
        // With only a packaging number, the bar keeps JKL on the left and leaves the right empty.
        // With only a ddd, DDD moves to the left slot. In each case the bar is the last view.
        assertEquals(listOf("JKL", "123", "", "", accent), bar(CountryDataImpl.getPackagingViews(c, Packaging().also { it.packagingNumber = "123" }, db).last()))
        assertEquals(listOf("DDD", "1 g", "", "", accent), bar(CountryDataImpl.getPackagingViews(c, Packaging().also { it.ddd = "1 g" }, db).last()))
    }

    /**
     * Reads the bar's five fields in a fixed order so one list comparison checks them all.
     */
    private fun bar(v: IView) = (v as TwoColumnViewImpl).run { listOf(leftTitle, leftValue, rightTitle, rightValue, color) }

    @Test
    fun localeAndPlurals() {
        assertEquals(Locale("sr", "RS"), CountryDataImpl.getLocale(c))
        // For this country, 1.0 and 2.1 pick the singular and 1.5 the plural.
        assertEquals(listOf("packaging", "packaging", "packagings"), listOf(1.0, 2.1, 1.5).map { CountryDataImpl.getCountrySpecificPlural(c, R.plurals.packagings, it) })
    }

    @Test
    fun defaults() {
        // Each required method here throws if reached, so every default checked below must work
        // without calling them.
        val d = object : CountryData {
            override fun getLocale(context: Context): Locale = TODO()
            override fun getOtherInfoViews(context: Context, drug: Drug): List<IView> = TODO()
            override fun getPrescriptionViews(context: Context, drug: Drug, databaseHelper: DatabaseHelper): List<IView> = TODO()
            override fun getPackagingViews(context: Context, packaging: Packaging, databaseHelper: DatabaseHelper): List<IView> = TODO()
        }
        // By default pro ads and interactions are supported, CME is not, and transliterate returns
        // its input unchanged.
        assertEquals(listOf(true, true, false, "Ћ"), listOf(d.isProAdSupportedCountry(c), d.isInteractionsSupported(c), d.isCmeSupported(c), d.transliterate("Ћ")))
        assertTrue(d.getCountrySpecificSourcesViews(c).isEmpty() && d.getDrugsForIcd10Code(c, "J45", db).isEmpty())
        // The default plural rule picks the singular for 0.5 and the plural for 1.5 and 2.0,
        // unlike the country rule above.
        assertEquals(listOf("packaging", "packagings", "packagings"), listOf(0.5, 1.5, 2.0).map { d.getCountrySpecificPlural(c, R.plurals.packagings, it) })
    }
}
