/*
 * Builds the database once, when drugs.db is first created. OrmLite makes the attribute, drug and
 * packaging tables, raw SQL adds the two FTS4 tables, and then every row of the bundled JSON is
 * inserted. dao() gives typed access to screens such as DrugActivity and MainActivity.
 */
package com.fenritra.drugs.data

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.fenritra.drugs.R
import com.fenritra.drugs.data.model.Attribute
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils
import org.json.JSONObject

/** The drug database: drugs, packagings, their attributes and the FTS4 search tables, filled from res/raw/drugs.json. */
class DatabaseHelper(private val context: Context) : OrmLiteSqliteOpenHelper(context, "drugs.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase, cs: ConnectionSource) {
        TableUtils.createTable(cs, Attribute::class.java)
        TableUtils.createTable(cs, Drug::class.java)
        TableUtils.createTable(cs, Packaging::class.java)
        // FTS4 columns are untyped; their names must match the JSON keys and the column names in
        // the DrugFTS and Icd10Fts mappings.
        db.execSQL("CREATE VIRTUAL TABLE drugs_fts USING fts4(name_and_ingredient, registered_name, active_ingredient, insurance_list, has_smpc, has_smpc_pdf, drug_id, atc)")
        db.execSQL("CREATE VIRTUAL TABLE classifications_fts USING fts4(code_id, code, name, name_latin, name_and_code)")
        // Each table's rows: the keys name the columns, and the values are bound by insert.
        val data = JSONObject(context.resources.openRawResource(R.raw.drugs).bufferedReader().use { it.readText() })
        // Each top-level key is used directly as a table name, so it must name a table created
        // above.
        for (table in data.keys()) {
            val rows = data.getJSONArray(table)
            for (i in 0 until rows.length()) {
                val row = rows.getJSONObject(i)
                // Each value is stored as the string getString returns. insertOrThrow throws on a
                // failed row, so one bad row aborts onCreate.
                db.insertOrThrow(table, null, ContentValues().apply { row.keys().forEach { put(it, row.getString(it)) } })
            }
        }
    }

    override fun onUpgrade(db: SQLiteDatabase, cs: ConnectionSource, oldVersion: Int, newVersion: Int) {}

    /**
     * reified lets callers name only the types, as in dao<Drug, String>().
     */
    inline fun <reified T, ID> dao(): Dao<T, ID> = getDao(T::class.java)
}
