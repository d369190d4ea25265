/*
 * Koin definitions for settings, pickers, mappers and account caches. PickerPresenter receives its
 * ItemPickerType as a parameter when it is resolved. UsageStatisticsPresenter and the
 * CheckboxListPresenter scoped to a CheckboxListFragment open the same SETTINGS preferences file,
 * so they share one store. PromoCodeController, AppConfig, SyncInteractor and LicenseCache are
 * singletons, while the three mappers are built new on each request.
 */
package app.callbacks

import android.content.Context
import appconfig.AppConfig
import checkboxes.CheckboxListFragment
import checkboxes.CheckboxListPresenter
import com.norrivia.user.feature.itempicker.model.ItemPickerType
import config.PlatformConfig
import license.LicenseCache
import mapping.BaseTextMapper
import notificationspager.NotificationsPagerMapper
import org.koin.dsl.module
import picker.PickerPresenter
import picker.PickerStateMapper
import polandkyc.PolandKycFormMapper
import promo.PromoCodeController
import syncing.SyncInteractor
import usagesettings.UsageStatisticsPresenter
import userinfomapper.UserInfoMapper

/**
 * The parts that hand their work to SwitchCallback: the item picker, the usage statistics and marketing consent
 * settings, the promo codes cleared when a session starts, the user info, notifications pager and Polish identity form
 * mappers, the account's settings kept on the device and the accepted licence.
 */
val callbacksModule = module {
    // Callers supply the type through parametersOf; each resolution makes a new presenter with its
    // own PickerStateMapper.
    factory { (type: ItemPickerType) -> PickerPresenter(type, PickerStateMapper()) }
    factory { UsageStatisticsPresenter(BaseTextMapper(get()), get<Context>().getSharedPreferences(SETTINGS, 0)) }
    scope<CheckboxListFragment> {
        // The fragment is passed in as a parameter, and the scope yields one presenter per
        // fragment scope.
        scoped { (view: CheckboxListFragment) -> CheckboxListPresenter(view, get<Context>().getSharedPreferences(SETTINGS, 0), get()) }
    }
    single { PromoCodeController(get()) }
    single { AppConfig() }
    factory { UserInfoMapper(get()) }
    factory { NotificationsPagerMapper(get()) }
    factory { PolandKycFormMapper(get()) }
    single { SyncInteractor(get<Context>().getSharedPreferences("account_sync", 0)) }
    // countryCode is read from PlatformConfig once, when the singleton is first created.
    single { LicenseCache(get(), get<PlatformConfig>().countryCode) }
}

/**
 * Name of the preferences file shared by the two presenters above; mode 0 is Context.MODE_PRIVATE.
 */
private const val SETTINGS = "settings"
