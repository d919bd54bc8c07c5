package com.fenritra.drugs.data.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A note, form or insurance list of a drug or packaging. */
@DatabaseTable(tableName = "attribute")
public class Attribute {
    @DatabaseField(id = true) public String id;
    @DatabaseField public String code;
    @DatabaseField public String description;
}
