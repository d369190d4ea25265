/*
 * Looks the text up through the mapper each time it is invoked, not once.
 */
package accountdetailsmapper

/** The "remove photo" text ([kind] 1). */
class AccountDetailsTextProvider(val mapper: AccountDetailsMapper, val kind: Int) : () -> CharSequence {
    override fun invoke(): CharSequence = mapper.localize("label_social_edit_remove_photo")
}
