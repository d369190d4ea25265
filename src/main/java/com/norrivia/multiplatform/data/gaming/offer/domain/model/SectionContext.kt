package com.norrivia.multiplatform.data.gaming.offer.domain.model

/**
 * What a section of the gaming offer shows: the ids of its [games], or null when none were sent.
 */
class SectionContext(val games: List<String>?)
