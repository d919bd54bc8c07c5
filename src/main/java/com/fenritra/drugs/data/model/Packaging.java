/*
 * Maps a packaging row. DrugActivity finds a drug's packagings by the drug_id column, and
 * AbsPackagingInfo formats the price fields.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "packaging")
public class Packaging {
    @DatabaseField(columnName = "drug_id") public String drugId;
    @DatabaseField public String packaging;
    /** JKL */
    @DatabaseField(columnName = "packaging_number") public String packagingNumber;
    @DatabaseField public String ddd;
    /**
     * price and copayment are boxed, so a missing value is null, which AbsPackagingInfo shows as a
     * dash.
     */
    @DatabaseField public Double price;
    @DatabaseField public Double copayment;
    @DatabaseField(columnName = "insurance_list_id", foreign = true, foreignAutoRefresh = true) public Attribute insuranceList;
    @DatabaseField(columnName = "general_note_id", foreign = true, foreignAutoRefresh = true) public Attribute generalNote;
    @DatabaseField(columnName = "prescribing_note_id", foreign = true, foreignAutoRefresh = true) public Attribute prescribingNote;
    @DatabaseField public String disclaimer;
}
