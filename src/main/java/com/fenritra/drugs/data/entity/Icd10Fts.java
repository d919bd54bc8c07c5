package com.fenritra.drugs.data.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/** A row of the FTS4 table classifications_fts (created by DatabaseHelper). */
@DatabaseTable(tableName = "classifications_fts")
public class Icd10Fts {
    @DatabaseField(columnName = "code_id") public int id;
    @DatabaseField public String code;
    @DatabaseField public String name;
    @DatabaseField(columnName = "name_latin") public String latName;
}
