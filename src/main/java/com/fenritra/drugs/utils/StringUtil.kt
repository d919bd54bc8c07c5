package com.fenritra.drugs.utils

import java.text.Normalizer

object StringUtil {
    /**
     * Lower case, diacritic marks stripped, and every character FTS MATCH could read as syntax
     * (all but letters, digits, spaces and hyphens, which getFtsSelectArg handles) turned into a space.
     */
    fun normalizeArg(arg: String): String =
        Normalizer.normalize(arg.lowercase(), Normalizer.Form.NFD)
            .replace(Regex("\\p{M}"), "")
            .replace(Regex("[^\\p{L}\\p{N}\\s-]"), " ")
}
