package app.details

/** A screen that shows a details block. */
interface DetailsView
