/*
 * Maps a drugs_fts row; search results are read into it and shown by DrugNextView, which opens the
 * drug through drugId.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A row of the FTS4 table drugs_fts (created by DatabaseHelper). */
@DatabaseTable(tableName = "drugs_fts")
public class DrugFTS {
    @DatabaseField(columnName = "name_and_ingredient") public String searchField;
    @DatabaseField(columnName = "registered_name") public String registeredName;
    @DatabaseField(columnName = "active_ingredient") public String activeIngredient;
    @DatabaseField(columnName = "insurance_list") public String insuranceListCode;
    @DatabaseField(columnName = "has_smpc") public boolean hasSmpc;
    @DatabaseField(columnName = "has_smpc_pdf") public boolean hasPdf;
    /**
     * Holds Drug.id; when it is null, the result row does nothing on tap.
     */
    @DatabaseField(columnName = "drug_id") public String drugId;
    @DatabaseField public String atc;
}
