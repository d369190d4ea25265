package com.norrivia.user.feature.money.deposit.model

import java.io.Serializable

/** What the deposit screen is opened with: nothing but the screen itself. */
class DepositArgsData : Serializable
