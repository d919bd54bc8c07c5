/*
 * Bundles a classifications_fts row with a context and the search text.
 */
package com.fenritra.drugs.viewModel

import android.content.Context
import com.fenritra.drugs.data.entity.Icd10Fts

class Icd10FtsViewModel(val context: Context, val icd10Fts: Icd10Fts, val searchQuery: String)
