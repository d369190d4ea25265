package com.norrivia.multiplatform.data.gaming.offer.domain.model

/**
 * A section of the gaming offer; [context] holds what the section shows, when it has any.
 */
class Section(val context: SectionContext?)
