package com.fenritra.drugs.data.model;

/** An ICD-10 code; the country hooks take it as is. */
public class Icd10 {
}
