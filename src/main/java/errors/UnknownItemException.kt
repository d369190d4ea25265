/*
 * Alias for UnmatchedBranchException, which carries the code of its when.
 */
package errors

typealias UnknownItemException = UnmatchedBranchException
