/*
 * One key-value attribute that an active promotion can carry.
 */
package activepromotionmodel

data class PromotionAttribute(val key: String, val value: String)
