package com.fenritra.drugs.fragments

/** The SmPC and PIL documents; the drug screen opens them as links. */
object SmpcFragment {
    enum class SmpcViewType { SMPC_FULL, PIL_FULL }
}
