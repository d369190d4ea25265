package sheet

/** A bottom sheet. */
interface SheetView
