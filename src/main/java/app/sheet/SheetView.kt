package app.sheet

/** A bottom sheet. */
interface SheetView
