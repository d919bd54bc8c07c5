/*
 * Maps a drug row for OrmLite. Several columns are named differently from their fields, so queries
 * such as queryForEq must use the column names.
 */
package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "drug")
public class Drug {
    /**
     * The key that DrugActivity loads by through queryForId, and the value that Packaging.drugId
     * holds.
     */
    @DatabaseField(id = true) public String id;
    @DatabaseField(columnName = "registered_name") public String registeredName;
    @DatabaseField(columnName = "active_ingredient") public String activeIngredient;
    @DatabaseField(columnName = "is_supplement") public boolean isSupplement;
    @DatabaseField(columnName = "smpc_id") public String spcId;
    /**
     * smpcUrl and pilUrl are the two URLs that DrugActivity.openSmpc can open.
     */
    @DatabaseField(columnName = "smpc") public String smpcUrl;
    @DatabaseField(columnName = "pil") public String pilUrl;
    @DatabaseField(columnName = "license_holder") public String licenseHolder;
    @DatabaseField public String producer;
    /**
     * foreignAutoRefresh makes OrmLite load the whole Attribute when the drug is read, so these
     * fields arrive filled in rather than holding only the id.
     */
    @DatabaseField(columnName = "form_id", foreign = true, foreignAutoRefresh = true) public Attribute pharmaceuticalForm;
    @DatabaseField(columnName = "general_note_id", foreign = true, foreignAutoRefresh = true) public Attribute generalNote;
    @DatabaseField(columnName = "prescribing_note_id", foreign = true, foreignAutoRefresh = true) public Attribute prescribingNote;
    @DatabaseField(columnName = "issuing_id", foreign = true, foreignAutoRefresh = true) public Attribute issuing;
    @DatabaseField(columnName = "insurance_list_id", foreign = true, foreignAutoRefresh = true) public Attribute insuranceList;
}
