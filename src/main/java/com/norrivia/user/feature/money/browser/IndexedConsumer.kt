package com.norrivia.user.feature.money.browser

/** The merged consumer under the name that the identity upload gives it (kind 23: the upload's failure). */
typealias IndexedConsumer = DepositEligibilityInteractor
