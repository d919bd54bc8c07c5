package com.fenritra.drugs.app.rx_subjects

import io.reactivex.rxjava3.subjects.PublishSubject

/** The section of the drug screen to bring into view: 0 SmPC/PIL links, 1 other info, 2 prescription, 3 packagings. */
object DrugDetailTabSubject {
    val tabs: PublishSubject<Int> = PublishSubject.create()

    fun getInstance() = this

    fun setTab(tab: Int) = tabs.onNext(tab)
}
