package com.norrivia.link.utm

import com.norrivia.core.link.UtmParams

import io.reactivex.rxjava3.subjects.BehaviorSubject
import store.BaseStore

class UtmParamsStore(
    private val preferencesManager: UtmPreferencesManager
) : BaseStore<UtmParams>() {

    init {
        // The subject must exist before the persisted params are pushed into it.
        subject = BehaviorSubject.create()
        // Replay the persisted params, if any, to new subscribers
        preferencesManager.getUtmParams()?.let { subject.onNext(it) }
    }
}
