package com.fenritra.drugs.app.rx_subjects

import com.fenritra.drugs.app.events.OpenDrug
import io.reactivex.rxjava3.subjects.PublishSubject

/** Drugs to open, handed from DrugUtil to the screen that shows them. */
object OpenDrugSubject {
    val drugs: PublishSubject<OpenDrug> = PublishSubject.create()
}
