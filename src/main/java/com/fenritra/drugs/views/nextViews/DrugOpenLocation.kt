package com.fenritra.drugs.views.nextViews

/** Where a drug was opened from, by the `from` string that callers pass. */
enum class DrugOpenLocation(val from: String) {
    SEARCH("search"), DEEPLINK("deeplink"), NEWSFEED("newsfeed"), ATC("atc");

    companion object {
        fun openLocation(from: String?) = values().firstOrNull { it.from == from }
    }
}
