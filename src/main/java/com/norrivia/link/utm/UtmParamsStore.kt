package com.norrivia.link.utm

import subject.ValueSubject

import com.norrivia.core.link.UtmParams

import store.BaseStore

class UtmParamsStore(
    private val preferencesManager: UtmPreferencesManager
) : BaseStore<UtmParams>() {

    init {
        // The subject must exist before the persisted params are pushed into it.
        subject = ValueSubject.create()
        // Replay the persisted params, if any, to new subscribers
        preferencesManager.getUtmParams()?.let { subject.onNext(it) }
    }
}
