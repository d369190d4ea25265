/*
 * Classifies a reward as fixed, dynamic or of unknown kind.
 */
package com.norrivia.user.data.bonus.v3.domain.model

enum class RewardType { FIXED, DYNAMIC, UNKNOWN }
