package app.summary

/** A screen that shows a summary. */
interface SummaryView
