package permissionui

/** The photo picker's texts and those of a refused permission. */
data class PermissionTexts(
    val takePhotoText: CharSequence,
    val choosePhotoText: CharSequence,
    val photoRemovalText: CharSequence?,
    val deniedPermissionRationalText: CharSequence,
    val permanentlyDeniedPermissionRationalText: CharSequence,
    val settingsButtonText: CharSequence,
)
