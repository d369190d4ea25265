/*
 * Routes clicks from many list rows, dialogs and getidlib SDK screens through one
 * View.OnClickListener. The constructor fixes target, kind and payload, and onClick casts target
 * and payload to the types that kind expects. Each branch then does one of three things: calls a
 * stored callback, logs analytics and navigates through DepositNavigator.navigate, or forwards to
 * a static helper of a fragment class. No state is kept between clicks beyond the three
 * constructor values. Kinds 0 to 25 each have a branch, and any other value falls into the theme
 * chooser branch.
 */
package ui.bindings

import actionmodels.ActionUiState
import actionviews.ActionViewHolder
import adapters.CallbackItemAdapter
import adapters.ClickableItemAdapter
import android.graphics.Point
import android.view.View
import app.auth.ResetPasswordFragment
import app.auth.ResetPasswordHandler
import app.auth.ResetPasswordPresenter
import app.freetoplay.FreeToPlayGameScreen
import app.user.PaymentIqRepository
import bannermodels.BannerUiState
import banners.BannerNavigator
import browserlinks.LinkActions
import buttonbindings.DialogButtonsBinding
import callbacks.FourArgCallback
import com.google.common.util.concurrent.d_2
import com.sdk.getidlib.databinding.FragmentLivenessBinding
import com.sdk.getidlib.databinding.FragmentPhotoDocumentBinding
import com.sdk.getidlib.databinding.FragmentVideoRecordReviewBinding
import com.sdk.getidlib.databinding.FragmentWelcomeBinding
import com.sdk.getidlib.databinding.LayoutLivenessCheckStatusDialogBinding
import com.sdk.getidlib.presentation.features.video_recording.VideoRecordingPreviewContract
import com.sdk.getidlib.ui.features.liveness.LivenessFragment
import com.sdk.getidlib.ui.features.photo_document.ImageType
import com.sdk.getidlib.ui.features.photo_document.LibraryDocumentFragment
import com.sdk.getidlib.ui.features.photo_document.PhotoDocumentFragment
import com.sdk.getidlib.ui.features.video_recording.VideoRecordingPreviewFragment
import com.sdk.getidlib.ui.features.welcome.WelcomeFragment
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.theme.ThemeChooserType
import com.norrivia.menu.settings.navigation.SettingsScreenType
import com.norrivia.survey.ui.view.SingleSelectionView
import com.norrivia.user.feature.itempicker.model.ItemPickerItemUiState
import com.norrivia.user.feature.money.transactions.cancel.model.TransactionCancelDialogArgsData
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionArgsData
import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionType
import com.norrivia.user.feature.responsiblegambling.limitlist.models.LimitListArgsData
import com.norrivia.user.feature.responsiblegambling.limitlist.models.LimitViewModelType
import com.norrivia.user.feature.responsiblegambling.menu.models.ResponsibleGamblingMenuType
import com.norrivia.user.navigation.UserDialogScreenType
import com.norrivia.user.navigation.UserScreenType
import consumers.TaggedConsumer
import dialogs.ConfirmationAction
import dialogs.ConfirmationDialog
import dialogs.ConfirmationPresenter
import forms.WithdrawPresenter
import freetoplaymodels.GameUiState
import io.reactivex.rxjava3.internal.operators.observable.v0_2
import io.reactivex.rxjava3.internal.operators.single.i_2
import itemmodels.ItemModel
import itempicker.ItemPickerActions
import itempicker.ItemPickerPresenter
import itempicker.ItemPickerResults
import itempicker.ItemPickerView
import items.ActionItemUiState
import items.LinkItemUiState
import items.ToggleItemUiState
import linkspresentation.LinksPresenter
import mvi.BaseMviController
import navigation.DepositNavigator
import navigationapi.ScreenNavigator
import navitemmodels.NavigationItemUiState
import navitemviews.NavigationItemViewHolder
import promocards.PromotionCardItem
import rgmenu.ResponsibleGamblingMenuNavigator
import rgmenuitems.MenuItemUiState
import rgmenuviews.MenuItemViewHolder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import screenmodels.ItemUiState
import screens.ItemListFragment
import settingsitems.SettingsItemUiState
import settingsmenu.SettingsMenuActions
import settingspresentation.SettingsPresenter
import surveyoptions.SelectionOption
import themechooser.ThemeChooserActions
import themechooser.ThemeChooserFragment
import themechooser.ThemeChooserPresenter
import themechooser.ThemeSelection
import transactionmodels.TransactionUiState
import transactions.TransactionViewHolder
import userdata.UserInteractor
import userdata.UserRequestMapper
import viewholders.BoundViewHolder
import java.io.InvalidObjectException

/**
 * Click listener shared by several screens; [kind] selects the action that runs with [target] and [payload].
 */
class DispatchingClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
    @JvmField val payload: Any,
) : View.OnClickListener {

    /**
     * Kinds 1, 6 and 13 cast stored values to function types whose parameter types can't be
     * checked at runtime, which makes these casts unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        // No branch checks its casts. A listener built with a kind whose expected target or
        // payload type doesn't match throws ClassCastException when clicked, not when constructed.
        when (kind) {
            // Hands the row's clickArgs, not the row itself, to the adapter's onItemClick. Kind 2
            // does the same for link rows.
            0 -> (target as ClickableItemAdapter).onItemClick.invoke((payload as ActionItemUiState).clickArgs)
            1 -> {
                val callback = (target as CallbackItemAdapter).callback as (Any?, Boolean) -> Any?
                val item = payload as ToggleItemUiState
                // Passes the inverted checked state, so the callback receives the state the toggle
                // should move to. A row with isChecked true produces callback(id, false).
                callback.invoke(item.id, !item.isChecked)
            }
            2 -> (target as ClickableItemAdapter).onItemClick.invoke((payload as LinkItemUiState).clickArgs)
            3 -> {
                val presenter = (target as MenuItemViewHolder).presenter
                val type = (payload as MenuItemUiState).type
                // Logs RG_Item_Open with a label for the menu type before any navigation. Both
                // self-exclusion types share the SelfExclude label.
                val analyticsTracker = presenter.analyticsTracker
                analyticsTracker.logEvent(
                    analyticsTracker.createParams(Pair("RG_Item_Open", when (type) {
                        ResponsibleGamblingMenuType.DEPOSIT -> "Deposit"
                        ResponsibleGamblingMenuType.LOSS -> "Loss"
                        ResponsibleGamblingMenuType.WAGERING -> "Wagering"
                        ResponsibleGamblingMenuType.SESSION -> "Session"
                        ResponsibleGamblingMenuType.TIME_OUT -> "TimeOut"
                        ResponsibleGamblingMenuType.SELF_EXCLUSION, ResponsibleGamblingMenuType.SELF_EXCLUSION_AS_TIME_OUT -> "SelfExclude"
                        ResponsibleGamblingMenuType.ACCOUNT_CLOSURE -> "AccountClosure"
                    })
                ), "RG_Item_Open")
                // The four limit types open the limit list, and the other four open the exclusion
                // screen, each with its own args data. In both cases the presenter's view is cast
                // to ResponsibleGamblingMenuNavigator.
                when (type) {
                    ResponsibleGamblingMenuType.DEPOSIT, ResponsibleGamblingMenuType.LOSS, ResponsibleGamblingMenuType.SESSION, ResponsibleGamblingMenuType.WAGERING -> {
                        // The outer branch admits only DEPOSIT, LOSS, SESSION and WAGERING, so the
                        // throwing else is not reached from here. The exclusion mapping below
                        // works the same way for its four types.
                        val limitType = when (type) {
                            ResponsibleGamblingMenuType.DEPOSIT -> LimitViewModelType.DEPOSIT
                            ResponsibleGamblingMenuType.LOSS -> LimitViewModelType.LOSS
                            ResponsibleGamblingMenuType.WAGERING -> LimitViewModelType.WAGERING
                            ResponsibleGamblingMenuType.SESSION -> LimitViewModelType.SESSION
                            else -> throw IllegalStateException("$type is not a limit type!".toString())
                        }
                        DepositNavigator.navigate(presenter.requireView() as ResponsibleGamblingMenuNavigator, UserScreenType.RESPONSIBLE_GAMBLING_LIMIT_LIST, LimitListArgsData(limitType), 4)
                    }
                    ResponsibleGamblingMenuType.TIME_OUT, ResponsibleGamblingMenuType.SELF_EXCLUSION, ResponsibleGamblingMenuType.SELF_EXCLUSION_AS_TIME_OUT, ResponsibleGamblingMenuType.ACCOUNT_CLOSURE -> {
                        val exclusionType = when (type) {
                            ResponsibleGamblingMenuType.TIME_OUT -> ExclusionType.TIME_OUT
                            ResponsibleGamblingMenuType.SELF_EXCLUSION -> ExclusionType.SELF_EXCLUSION
                            ResponsibleGamblingMenuType.SELF_EXCLUSION_AS_TIME_OUT -> ExclusionType.SELF_EXCLUSION_AS_TIME_OUT
                            ResponsibleGamblingMenuType.ACCOUNT_CLOSURE -> ExclusionType.ACCOUNT_CLOSURE
                            else -> throw IllegalStateException("$type is not an exclusion type!".toString())
                        }
                        DepositNavigator.navigate(presenter.requireView() as ResponsibleGamblingMenuNavigator, UserScreenType.RESPONSIBLE_GAMBLING_EXCLUSION, ExclusionArgsData(exclusionType), 4)
                    }
                }
            }
            4 -> {
                val presenter = (target as ResetPasswordFragment).presenterLazy.value as ResetPasswordPresenter
                // Reads the email typed into the withdraw presenter's input at click time. The
                // reset event is then logged and progress shown before the request is built.
                val email = (payload as WithdrawPresenter).emailInput.text.toString()
                presenter.analyticsEventLogger.logEvent(null, "Login_ResetPassword")
                (presenter.requireView() as ResetPasswordFragment).showProgress(true)
                val userManager = presenter.userManager as PaymentIqRepository
                val userInteractor = userManager.userInteractor
                // Builds the reset request from the user stream and a UserRequestMapper bound to
                // that email.
                val request = i_2(userInteractor.userStream(), UserRequestMapper(userInteractor, email, 2), 0)
                // observeOn with AndroidSchedulers.mainThread delivers the results on the Android
                // main thread.
                val resetRequest = UserInteractor.withIoScheduler(request).observeOn(AndroidSchedulers.mainThread())
                val observer = v0_2(ResetPasswordHandler(presenter), 3, TaggedConsumer(15, presenter))
                resetRequest.subscribe(observer)
                // Adds the observer to presenter.disposables after subscribing, so whatever clears
                // that container also ends this request.
                presenter.disposables.add(observer)
            }
            // Kinds 5 to 11 pass target, payload and the clicked view straight to static helpers
            // on the SDK fragment classes. Each helper's parameter order decides whether target or
            // payload is the fragment or the binding.
            5 -> LivenessFragment.G(target as FragmentLivenessBinding, payload as LivenessFragment, view)
            6 -> LivenessFragment.E(target as LayoutLivenessCheckStatusDialogBinding, payload as () -> Unit, view)
            7 -> LibraryDocumentFragment.B(target as LibraryDocumentFragment, payload as ImageType, view)
            8 -> PhotoDocumentFragment.F(target as PhotoDocumentFragment, payload as FragmentPhotoDocumentBinding, view)
            9 -> VideoRecordingPreviewFragment.z(target as FragmentVideoRecordReviewBinding, payload as VideoRecordingPreviewFragment, view)
            10 -> VideoRecordingPreviewFragment.E(target as VideoRecordingPreviewFragment, payload as VideoRecordingPreviewContract.Presenter, view)
            11 -> WelcomeFragment.y(target as WelcomeFragment, payload as FragmentWelcomeBinding, view)
            12 -> {
                val callback = (target as CallbackItemAdapter).callback as FourArgCallback
                val promotionCardItem = payload as PromotionCardItem
                // As in kind 1, the inverted isChecked is sent, here together with the card's
                // details and extras.
                callback.invoke(promotionCardItem.id, !promotionCardItem.isChecked, promotionCardItem.details, promotionCardItem.extras)
            }
            13 -> {
                // Reads the view's static state before dispatching the selection.
                val selectionState = SingleSelectionView.selectionState
                // Only the option's id reaches the target function.
                val id = (payload as SelectionOption).id
                (target as (String) -> Unit).invoke(id)
            }
            14 -> {
                val fragment = (target as BoundViewHolder).listener as ItemListFragment
                val data = payload as ItemUiState
                // Schedules the follow-up 300 ms later on the fragment's view. If the fragment has
                // no view at click time, nothing is scheduled.
                fragment.view?.postDelayed(d_2(fragment, 29, data), 300L)
            }
            15 -> {
                val actions = (target as BoundViewHolder).listener as SettingsMenuActions
                val screenType = (payload as SettingsItemUiState).screen
                val presenter = actions as SettingsPresenter
                val analyticsTracker = presenter.analyticsTracker
                // Only these four screen types log a settings event. The navigation below runs for
                // every type, with null args.
                when (screenType) {
                    SettingsScreenType.NOTIFICATIONS -> analyticsTracker.logEvent(null, "Settings_Notifications")
                    SettingsScreenType.LEAGUE_DISPLAY -> analyticsTracker.logEvent(null, "Settings_League_Display")
                    SettingsScreenType.BETSLIP -> analyticsTracker.logEvent(null, "Settings_Betslip")
                    SettingsScreenType.STATISTICS -> analyticsTracker.logEvent(null, "Settings_Usage_Stats")
                }
                DepositNavigator.navigate(presenter.requireView() as ScreenNavigator, screenType, null, 6)
            }
            // Opens the game's url in the browser screen, leaving the other browser args null.
            16 -> DepositNavigator.navigate(target as FreeToPlayGameScreen, CoreUiScreenType.BROWSER, BrowserFragmentArgsData((payload as GameUiState).url, null, null, 62), 4)
            17 -> {
                val navigator = (target as TransactionViewHolder).navigator
                val transactionId = (payload as TransactionUiState).transactionId
                // Rows without a transaction id ignore the click; otherwise the cancel dialog
                // opens for that id.
                if (transactionId != null) {
                    DepositNavigator.navigate(navigator, UserDialogScreenType.TRANSACTION_CANCEL_DIALOG, TransactionCancelDialogArgsData(transactionId), 4)
                }
            }
            // Unlike kinds 0 and 2, the item model itself is passed to onItemClick.
            18 -> (target as ClickableItemAdapter).onItemClick.invoke(payload as ItemModel)
            19 -> {
                val presenter = (target as BoundViewHolder).listener as LinkActions as LinksPresenter
                // The payload is already complete browser args, so it is passed through unchanged.
                DepositNavigator.navigate(presenter.requireView() as ScreenNavigator, CoreUiScreenType.BROWSER, payload as BrowserFragmentArgsData, 4)
            }
            20 -> {
                val presenter = (target as ConfirmationDialog).presenterLazy.value as ConfirmationPresenter
                val buttons = payload as DialogButtonsBinding
                // Matches the clicked view against the dialog's two buttons. A click from any
                // other view throws InvalidObjectException instead of acting.
                val action = when (view) {
                    buttons.primaryButton -> ConfirmationAction.PRIMARY
                    buttons.secondaryButton -> ConfirmationAction.SECONDARY
                    else -> throw InvalidObjectException("No action defined for " + view)
                }
                presenter.onAction(action)
            }
            21 -> {
                val navigator = (target as NavigationItemViewHolder).navigator
                val request = payload as NavigationItemUiState
                // Kind 21 forwards the row's argsData, while kind 22 navigates to the same screen
                // type with null args.
                DepositNavigator.navigate(navigator, request.screenType, request.argsData, 4)
            }
            22 -> DepositNavigator.navigate((target as NavigationItemViewHolder).navigator, (payload as NavigationItemUiState).screenType, null, 4)
            // Passes only the row's action to the view holder's actionListener.
            23 -> (target as ActionViewHolder).actionListener.onActionClick((payload as ActionUiState).action)
            // Works like kind 16, but the url comes from a banner.
            24 -> DepositNavigator.navigate(target as BannerNavigator, CoreUiScreenType.BROWSER, BrowserFragmentArgsData((payload as BannerUiState).url, null, null, 62), 4)
            25 -> {
                val presenter = (target as BoundViewHolder).listener as ItemPickerActions as ItemPickerPresenter
                // Publishes the chosen item on ItemPickerResults.selectedItems first, then
                // dismisses the view the presenter controls.
                ItemPickerResults.selectedItems.onNext(payload as ItemPickerItemUiState)
                (presenter.requireView() as ItemPickerView as BaseMviController<*>).dismiss()
            }
            else -> {
                val actions = (target as ThemeChooserFragment).presenterLazy.value as ThemeChooserActions
                // This branch requires a view; a null view throws NullPointerException.
                val anchor = view!!
                val location = IntArray(2)
                // Example: an 80 x 40 view whose top-left corner is at screen (100, 200) yields
                // Point(140, 220).
                anchor.getLocationOnScreen(location)
                // Centre of the clicked view in screen coordinates.
                val point = Point(anchor.width / 2 + location[0], anchor.height / 2 + location[1])
                // The chosen theme type and that centre point go to the theme chooser presenter as
                // one ThemeSelection.
                val themeChooserType = payload as ThemeChooserType
                (actions as ThemeChooserPresenter).onThemeClick(ThemeSelection(themeChooserType, point))
            }
        }
    }
}
