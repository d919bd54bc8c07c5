/*
 * Shows the no-connection message with the reason text filled into its format string.
 */
package com.fenritra.drugs.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenritra.drugs.R
import com.fenritra.drugs.views.text

/** Says that there is no connection, and why it is needed. */
class NoConnectionActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reason comes from the REASON extra that startActivity below puts in the intent.
        setContentView(text(getString(R.string.no_connection, intent.getStringExtra(REASON)), 18f))
    }

    companion object {
        const val REASON = "reason"
        const val DRUG_UUID = "drug_uuid"
        const val FROM = "from"

        /**
         * Packs the reason, the drug id and the origin as extras; the origin may be null.
         */
        fun startActivity(context: Context, reason: String, drugUuid: String, from: String?) = context.startActivity(
            Intent(context, NoConnectionActivity::class.java).putExtra(REASON, reason).putExtra(DRUG_UUID, drugUuid).putExtra(FROM, from)
        )
    }
}
