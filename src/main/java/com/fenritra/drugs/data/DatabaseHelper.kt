package com.fenritra.drugs.data

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.fenritra.drugs.data.model.Attribute
import com.fenritra.drugs.data.model.Drug
import com.fenritra.drugs.data.model.Packaging
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper
import com.j256.ormlite.dao.Dao
import com.j256.ormlite.support.ConnectionSource
import com.j256.ormlite.table.TableUtils

/** The drug database: drugs, packagings, their attributes and the FTS4 search tables. No data ships. */
class DatabaseHelper(context: Context) : OrmLiteSqliteOpenHelper(context, "drugs.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase, cs: ConnectionSource) {
        TableUtils.createTable(cs, Attribute::class.java)
        TableUtils.createTable(cs, Drug::class.java)
        TableUtils.createTable(cs, Packaging::class.java)
        db.execSQL("CREATE VIRTUAL TABLE drugs_fts USING fts4(name_and_ingredient, registered_name, active_ingredient, insurance_list, has_smpc, has_smpc_pdf, drug_id, atc)")
        db.execSQL("CREATE VIRTUAL TABLE classifications_fts USING fts4(code_id, code, name, name_latin, name_and_code)")
    }

    override fun onUpgrade(db: SQLiteDatabase, cs: ConnectionSource, oldVersion: Int, newVersion: Int) {}

    inline fun <reified T, ID> dao(): Dao<T, ID> = getDao(T::class.java)
}
