package errors

/**
 * A value that no branch of a `when` takes; [code] tells the `when` apart.
 */
class UnmatchedBranchException(val code: Int) : IllegalStateException("No branch for the value ($code)")
