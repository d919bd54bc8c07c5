package com.fenritra.drugs.utils

import com.fenritra.drugs.app.events.OpenDrug
import com.fenritra.drugs.app.rx_subjects.OpenDrugSubject

object DrugUtil {
    /** Hands the event to the screen that shows drugs. */
    fun openDrug(openDrug: OpenDrug) = OpenDrugSubject.drugs.onNext(openDrug)
}
