/*
 * Maps an AccountInput into an AccountUiState, then flattens that state into an ordered list of
 * adapter items for the account screen. mapInput builds each section from the user, the
 * AccountConfig and the other input fields. toItems reads the state back and adds rows in a fixed
 * order, skipping any section left null. When the user still needs to complete registration,
 * mapInput yields null, and toItems then returns an empty list. All visible text comes from
 * spannable lookups of localization keys.
 */
package app.account

import accountui.AccountBonusesItem
import accountui.AccountInfoBalances
import accountui.AccountInfoSection
import accountui.AccountInput
import accountui.AccountUiState
import accountui.ResponsibleGamblingItem
import adapter.AdapterItem
import balance.BalanceMapper
import com.bumptech.glide.c_2
import com.norrivia.core.list.CommonAdapterItemType
import com.norrivia.user.feature.account.adapter.AccountAdapter
import com.norrivia.user.navigation.UserDialogScreenType
import com.norrivia.user.navigation.UserMenuScreenType
import com.norrivia.user.navigation.UserScreenType
import config.AccountConfig
import listitem.AccountListItem
import localization.LocalizationManager
import mapper.BaseItemMapper
import resources.ResProvider
import app.user.UserManager
import userinfo.UserUtils
import usermodel.User
import util.ifOrNull
import wallet.totalBalance

class AccountMapper(
    localizationManager: LocalizationManager,
    val userManager: UserManager,
    val balanceMapper: BalanceMapper,
    val resProvider: ResProvider,
    val accountBonusesMapper: BalanceFormatter,
) : BaseItemMapper<AccountInput, AccountUiState?>(localizationManager, 0) {

    /**
     * A user who still needs registration completion gets null rather than a partial state, so
     * every caller of this AccountUiState? must handle null.
     */
    override fun mapInput(input: AccountInput) = if (!input.user.needsRegistrationCompletion()) {
        AccountUiState(
            accountInfoBalances = buildAccountInfoBalances(input.user, input.config),
            info = buildAccountInfo(input.user, input.config),
            accountBonuses = buildAccountBonuses(input, input.config),
            responsibleGambling = buildResponsibleGambling(input.config),
            settings = buildSettings(),
            help = buildHelp(),
            logout = buildLogout(),
            raf = buildRaf(input.rafBannerVisible),
            referralData = input.referralData,
        )
    } else {
        null
    }

    /**
     * Because of input?.also, a null state gives an empty list. The order of the add calls is the
     * order of rows on screen, and each row carries a fixed string key alongside its view type.
     */
    override fun toItems(input: AccountUiState?): List<AdapterItem<*, *>> = buildList {
        input?.also {
            add(element = c_2.d0(CommonAdapterItemType.SPACE_12, null, null, 3))
            add(element = c_2.p(c_2.f0(AccountAdapter.ViewType.ACCOUNT_TRANSACTION, it.accountInfoBalances),
                "account_transactions"))
            // The referral row is added only when both code and link are non-null, and it brings
            // its own SPACE_12 spacer, so missing referral data drops both items.
            it.referralData.takeIf { data -> data.code != null && data.link != null }?.let { referralData ->
                add(element = c_2.c0(AccountAdapter.ViewType.ACCOUNT_REFER_A_FRIEND, referralData, "raf_item"))
                add(element = c_2.d0(CommonAdapterItemType.SPACE_12, null, null, 3))
            }
            // raf shares the ACCOUNT_SIMPLE_ROW view type with settings, help and logout. Only the
            // string keys tell these rows apart, so the keys must stay distinct.
            it.raf?.also { raf ->
                add(element = c_2.p(c_2.f0(AccountAdapter.ViewType.ACCOUNT_SIMPLE_ROW, raf), "account_refer_friend"))
            }
            add(element = c_2.p(c_2.f0(AccountAdapter.ViewType.ACCOUNT_INFO, it.info), "account_info"))
            // accountBonuses follows showBonusesOverview and responsibleGambling follows a
            // non-empty config list, as set up in mapInput.
            it.accountBonuses?.also { accountBonuses ->
                add(element = c_2.p(c_2.f0(AccountAdapter.ViewType.ACCOUNT_BONUSES, accountBonuses),
                    "account_bonuses"))
            }
            it.responsibleGambling?.also { responsibleGambling ->
                add(element = c_2.p(c_2.f0(AccountAdapter.ViewType.ACCOUNT_RESPONSIBLE_GAMBLING, responsibleGambling),
                    "account_responsible_gambling"))
            }
            add(element = c_2.p(c_2.f0(AccountAdapter.ViewType.ACCOUNT_SIMPLE_ROW, it.settings), "account_settings"))
            add(element = c_2.p(c_2.f0(AccountAdapter.ViewType.ACCOUNT_SIMPLE_ROW, it.help), "account_help"))
            add(element = c_2.p(c_2.f0(AccountAdapter.ViewType.ACCOUNT_SIMPLE_ROW, it.logout), "account_logout"))
        }
    }

    /**
     * The four items are passed by position: profile, verification, name change, then Napoleon
     * conversion. All but the profile item depend on conditions.
     */
    private fun buildAccountInfo(user: User, config: AccountConfig) =
        AccountInfoSection(
            buildCustomerProfile(user, config),
            buildVerificationState(user, config),
            buildNameChange(user),
            buildNapoleonConversion(user, config)
        )

    /**
     * Both values go through the same formatter. The true flag selects the free-spins text and the
     * false flag selects the number-plus-currency form.
     */
    private fun buildAccountBonuses(input: AccountInput, config: AccountConfig) =
        ifOrNull(config.showBonusesOverview) {
            AccountBonusesItem(
                freeSpins = accountBonusesMapper.formatBalance(true, input.bonuses.freeSpins, config),
                bonusBalance = accountBonusesMapper.formatBalance(false, input.bonuses.bonusBalance, config)
            )
        }

    /**
     * The flag comes straight from input.rafBannerVisible in mapInput.
     */
    private fun buildRaf(visible: Boolean) = ifOrNull(visible) {
        AccountListItem(
            title = spannable("label_dashboard_refer_title"),
            type = UserDialogScreenType.RAF_PAGE_TYPE
        )
    }

    /**
     * The config list is passed through unchanged, and the condition is false when that list is
     * empty.
     */
    private fun buildResponsibleGambling(config: AccountConfig) =
        ifOrNull(config.responsibleGambling.isNotEmpty()) {
            ResponsibleGamblingItem(items = config.responsibleGambling)
        }

    /**
     * The balance is totalBalance(user) formatted by balanceMapper with the same config. The
     * transactions row targets TRANSACTIONS_MENU.
     */
    private fun buildAccountInfoBalances(user: User, config: AccountConfig) =
        AccountInfoBalances(
            balance = balanceMapper.map(totalBalance(user), config),
            topUpText = spannable("label_deposit_title"),
            withdrawText = spannable("label_account_withdraw"),
            transaction = AccountListItem(
                iconId = 2131231480,
                title = spannable("transaction_list_title"),
                type = UserScreenType.TRANSACTIONS_MENU
            ),
            napoleonBonuses = ifOrNull(false) {
                AccountListItem(
                    title = spannable("label_napoleon_convert_points_to_cash_title"),
                    value = config.currency,
                    type = UserScreenType.NAPOLEON_POINT_CONVERSION
                )
            }
        )

    /**
     * The email subtitle depends on showAccountDetailsSubtitle and on userDetails being non-null.
     * A null display name becomes an empty value string, not null.
     */
    private fun buildCustomerProfile(user: User, config: AccountConfig) =
        AccountListItem(
            iconId = 2131231712,
            title = spannable("account.account_details"),
            subtitle = ifOrNull(config.showAccountDetailsSubtitle) {
                user.userDetails?.email
            },
            value = UserUtils.displayName(user) ?: "",
            type = UserScreenType.PROFILE
        )

    /**
     * Condition trace: with showVerification true, showKycVerification false and a document upload
     * pending, the condition is false. If no upload is pending, it is true whatever
     * showKycVerification is. With showVerification false, it is always false.
     */
    private fun buildVerificationState(user: User, config: AccountConfig) =
        ifOrNull(config.showVerification && (config.showKycVerification || !UserUtils.needsDocumentUpload(user))) {
            AccountListItem(
                iconId = 2131231714,
                title = spannable(
                    if (UserUtils.needsDocumentUpload(user)) {
                        "label_id_verification_upload_documents_title"
                    } else {
                        "label_id_verification_title"
                    }
                ),
                subtitle = ifOrNull(UserUtils.hasVerificationLink(user, userManager)) {
                    spannable("label_id_verification_title")
                },
                type = UserScreenType.ID_VERIFICATION
            )
        }

    /**
     * isComplete must be exactly true, so null counts as false, and the phone must be neither null
     * nor blank; a phone of "  " fails the check.
     */
    private fun buildNameChange(user: User) =
        ifOrNull(
            user.registrationStatus.isComplete == true &&
                !user.userDetails?.phone.isNullOrBlank()
        ) {
            AccountListItem(
                title = spannable("profile_request_change_name"),
                type = UserScreenType.PROFILE
            )
        }

    /**
     * Requires a Napoleon-type config and isCasinoUser == true. A null userDetails or a null flag
     * makes the condition false.
     */
    private fun buildNapoleonConversion(user: User, config: AccountConfig) =
        ifOrNull(config.napoleonType.isNapoleon() && user.userDetails?.isCasinoUser == true) {
            AccountListItem(
                title = spannable("label_napoleon_convert_points_to_cash_title"),
                value = config.currency,
                type = UserScreenType.NAPOLEON_POINT_CONVERSION
            )
        }

    /**
     * Help and settings route to UserMenuScreenType, while the profile, verification and
     * transaction rows route to UserScreenType.
     */
    private fun buildHelp() = AccountListItem(
        iconId = 2131232289,
        title = spannable("account.help_and_support"),
        type = UserMenuScreenType.HELP
    )

    // The logout row is the only one that sets the flag explicitly.
    private fun buildLogout() = AccountListItem(
        iconId = 2131231287,
        title = spannable("label_account_log_out"),
        showArrow = false,
        type = UserDialogScreenType.LOGOUT_DIALOG
    )

    private fun buildSettings() = AccountListItem(
        iconId = 2131232053,
        title = spannable("navigation_label_settings"),
        type = UserMenuScreenType.SETTINGS
    )
}
