package permission

/** A permission the user refused; [isPermanent] when the system no longer asks. */
class PermissionDeniedException(val isPermanent: Boolean) : Exception("Permission denied")
