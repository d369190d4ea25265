/*
 * Registers the app's dependency graph with Koin. Each entry tells the container how to build a
 * class from its constructor reference, and every constructor parameter is resolved by type from
 * the same container when the class is requested. singleOf entries give one shared instance for
 * the container's lifetime, factoryOf entries give a fresh instance on every request, and bind
 * lets one definition also answer requests for a second type. Entry order does not matter, because
 * resolution happens at request time, but a parameter type with no definition makes that request
 * fail. The scope blocks name scopes keyed by a class and add no definitions to them.
 */
package app.di2

import bonus.history.BonusCardMapper
import history.HistoryBonusesMapper
import bonus.history.HistoryBonusesUiMapper
import history.HistoryFilter
import history.HistoryItemBuilder

import mappers.AccountsMapper
import mappers.ActionsMapper
import mappers.AddressMapper
import mappers.AlertsMapper
import mappers.BannersMapper
import mappers.CardsMapper
import mappers.ChecksMapper
import mappers.ContactsMapper
import mappers.DetailsMapper
import mappers.DocsMapper
import mappers.EntriesMapper
import mappers.EventsMapper
import mappers.FeesMapper
import mappers.FiltersMapper
import mappers.GeoMapper
import mappers.GroupsMapper
import mappers.HeadersMapper
import mappers.JournalMapper
import mappers.LinksMapper
import mappers.MenuMapper
import mappers.MetaMapper
import mappers.NotesMapper
import mappers.OffersMapper
import mappers.PinsMapper
import mappers.PromosMapper
import mappers.QrMapper
import mappers.QuestsMapper
import mappers.RatesMapper
import mappers.SettingsMapper
import mappers.StatsMapper
import mappers.UpdatesMapper
import mappers.UsersMapper
import mappers.WalletsMapper
import mappers.WidgetsMapper
import mappers.XpMapper
import mappers.YieldMapper
import mappers.ZonesMapper

import token.TokenStore
import auth.AuthRepository
import profile.ProfileUseCase
import profile.ProfileRepository
import cart.CartStore
import cart.CartRepository
import config.ConfigStore
import configuration.ConfigRepository
import locale.LocaleStore
import locale.LocaleRepository
import environment.EnvironmentProvider
import navigation.ScreenNavigator
import deeplink.DeepLinkHandler
import network.NetworkClient
import network.ApiService
import network.RetryPolicy
import network.HttpClientFactory
import core.AnalyticsTracker
import core.LogSink
import core.CrashReporter
import core.Clock
import core.Preferences
import core.Logger
import database.DatabaseProvider
import database.DatabaseHelper
import database.ImageLoader
import theme.ThemeProvider
import releasenotes.ReleaseNotesStore
import releasenotes.ReleaseNotesRepo
import platform.PlatformInfo
import analytics.AnalyticsEvents
import push.PushConfig
import promo.PromoClient
import promo.PromoCache
import rewards.RewardsClient
import rewards.RewardsCache
import localsettings.LocalSettings
import remoteconfig.RemoteConfig
import sync.SyncRouter
import imagecache.ImageCache
import points.PointsBalanceProvider
import milestones.MilestonesProvider
import appsettings.AppSettingsBinder
import notifications.NotificationsFeature
import session.SessionManager
import storage.SecureStorage
import setupsteps.SetupStep
import support.SupportChatMapper
import support.SupportChatUi
import support.SupportTicketMapper
import support.SupportFormMapper
import support.SupportStatusMapper
import setup.SetupCoordinator
import ui.UiLambdas
import promotion.available.mapper.AvailablePromotionsItemMapper
import promotion.available.mapper.PromotionsQueryMapper
import promotion.available.mapper.PromotionsMapper
import promotion.available.mapper.PromotionsListMapper
import promotion.available.mapper.PromotionsFilter
import promotion.available.mapper.PromotionsSorter
import promotion.available.mapper.PromotionsGrouper
import promotion.available.mapper.BonusUsageDialogMapper
import promotion.available.mapper.PromotionsPresenterMapper
import promotion.available.mapper.PromotionsItemFormatter
import promotion.available.mapper.PromotionsCardMapper
import promotion.available.mapper.PromotionsBadgeMapper
import promotion.available.mapper.PromotionsDetailMapper
import velvilin.ActivePromotionsUiMapper
import velvilin.VelviLinMapper
import velvilin.BonusTextResolver
import activepromotions.ActivePromotionsSorter
import activepromotions.ActivePromotionsGrouper
import activepromotions.ActivePromotionsFilter
import activepromotions.ActivePromotionsDates
import bonustype.BonusTypeFormatter
import bonustype.BonusTypeIconMapper
import bonustype.BonusTypeMapper
import bonustype.BonusTypeSorter
import user.inbox.UserInboxFragment

import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Root Koin module for the app layer.
 */
val appModule = module {
    // Requests for AuthRepository return the same TokenStore object as direct TokenStore requests,
    // so any state it holds is shared by both kinds of caller.
    singleOf(::TokenStore) bind AuthRepository::class
    // This binding is a factory, so two ProfileRepository requests yield two separate
    // ProfileUseCase objects that share nothing.
    factoryOf(::ProfileUseCase) bind ProfileRepository::class

    // Each CartRepository request builds its own CartStore.
    factoryOf(::CartStore) bind CartRepository::class

    // ConfigRepository and ConfigStore resolve to one shared object.
    singleOf(::ConfigStore) bind ConfigRepository::class

    // Each LocaleRepository request builds a new LocaleStore.
    factoryOf(::LocaleStore) bind LocaleRepository::class

    // This scope has no scoped definitions of its own, so anything resolved inside it falls back
    // to the root definitions in this module.
    scope(TypeQualifier(EnvironmentProvider::class)) { }
    factoryOf(::DeepLinkHandler)
    scope(TypeQualifier(ScreenNavigator::class)) { }

    // These are singletons. If one of them takes a factory-defined class in its constructor, it
    // keeps the single copy it received when it was first built.
    singleOf(::NetworkClient)
    singleOf(::ApiService)
    singleOf(::AnalyticsTracker)
    singleOf(::RetryPolicy)

    // A new DatabaseProvider and a new DatabaseHelper are built for each injection point.
    factoryOf(::DatabaseProvider)
    factoryOf(::DatabaseHelper)

    // Every mapper here is a factory, so no mapper instance is shared between consumers. A mapper
    // that depends on another mapper gets its own new copy.
    factoryOf(::QrMapper)
    factoryOf(::FeesMapper)
    factoryOf(::GroupsMapper)
    factoryOf(::HeadersMapper)
    factoryOf(::LinksMapper)
    factoryOf(::QuestsMapper)
    factoryOf(::SettingsMapper)
    factoryOf(::WalletsMapper)
    factoryOf(::AccountsMapper)
    factoryOf(::BannersMapper)
    factoryOf(::DetailsMapper)
    factoryOf(::MenuMapper)
    factoryOf(::OffersMapper)
    factoryOf(::AlertsMapper)
    factoryOf(::DocsMapper)
    factoryOf(::XpMapper)
    factoryOf(::YieldMapper)
    factoryOf(::ContactsMapper)
    factoryOf(::PinsMapper)
    factoryOf(::ActionsMapper)
    factoryOf(::StatsMapper)
    factoryOf(::JournalMapper)
    factoryOf(::UsersMapper)
    factoryOf(::CardsMapper)
    factoryOf(::NotesMapper)
    factoryOf(::ChecksMapper)
    factoryOf(::AddressMapper)
    // ImageLoader sits among the mappers and follows the same rule: a new instance on every
    // request.
    factoryOf(::ImageLoader)
    factoryOf(::EventsMapper)
    factoryOf(::GeoMapper)
    factoryOf(::MetaMapper)
    factoryOf(::PromosMapper)
    factoryOf(::RatesMapper)

    scope(TypeQualifier(ThemeProvider::class)) { }

    // The history and bonus-card mappers below are also factories. Each screen or mapper asking
    // for one receives a separate object.
    factoryOf(::HistoryBonusesUiMapper)
    factoryOf(::HistoryBonusesMapper)
    factoryOf(::ZonesMapper)
    factoryOf(::BonusCardMapper)
    factoryOf(::HistoryFilter)
    factoryOf(::WidgetsMapper)
    factoryOf(::UpdatesMapper)
    factoryOf(::HistoryItemBuilder)
    factoryOf(::FiltersMapper)
    factoryOf(::EntriesMapper)

    scope(TypeQualifier(PlatformInfo::class)) { }

    factoryOf(::ReleaseNotesStore)
    factoryOf(::ReleaseNotesRepo)

    scope(TypeQualifier(AnalyticsEvents::class)) { }

    factoryOf(::PushConfig)
    // Each PromoCache request constructs a new PromoClient, so state inside one instance is not
    // visible through another PromoCache request. The same holds for RewardsCache and
    // RewardsClient.
    factoryOf(::PromoClient) bind PromoCache::class
    factoryOf(::RewardsClient) bind RewardsCache::class
    // RemoteConfig resolves to the single LocalSettings instance, so writes through either type
    // are seen by both.
    singleOf(::LocalSettings) bind RemoteConfig::class

    scope(TypeQualifier(SyncRouter::class)) { }

    // Logging, crash reporting, clock and preferences each exist once per container.
    singleOf(::LogSink)
    singleOf(::CrashReporter)
    singleOf(::Clock)
    singleOf(::Preferences)

    // The promotion mappers, filter, sorter and grouper are factories. A presenter that takes
    // several of them gets fresh copies every time it is built.
    factoryOf(::AvailablePromotionsItemMapper)
    factoryOf(::PromotionsQueryMapper)
    factoryOf(::PromotionsMapper)
    factoryOf(::PromotionsListMapper)
    factoryOf(::PromotionsFilter)
    factoryOf(::PromotionsSorter)
    factoryOf(::PromotionsGrouper)
    factoryOf(::BonusUsageDialogMapper)
    // UiLambdas is a factory too, so its consumers each receive a distinct instance.
    factoryOf(::UiLambdas)
    factoryOf(::PromotionsPresenterMapper)
    factoryOf(::PromotionsItemFormatter)
    factoryOf(::PromotionsCardMapper)
    factoryOf(::PromotionsBadgeMapper)
    factoryOf(::BonusTypeFormatter)
    factoryOf(::BonusTypeIconMapper)
    factoryOf(::PromotionsDetailMapper)
    factoryOf(::BonusTypeMapper)
    factoryOf(::BonusTypeSorter)

    // The points balance is a single shared instance, while milestones are rebuilt for each
    // request.
    singleOf(::PointsBalanceProvider)
    factoryOf(::MilestonesProvider)

    scope(TypeQualifier(AppSettingsBinder::class)) { }
    scope(TypeQualifier(NotificationsFeature::class)) { }

    singleOf(::SessionManager)
    singleOf(::Logger)

    // The active-promotion mappers, sorting, grouping, filtering and dates follow the per-request
    // factory rule.
    factoryOf(::ActivePromotionsUiMapper)
    factoryOf(::VelviLinMapper)
    factoryOf(::BonusTextResolver)
    factoryOf(::ActivePromotionsSorter)
    factoryOf(::ActivePromotionsGrouper)
    factoryOf(::ActivePromotionsFilter)
    factoryOf(::ActivePromotionsDates)

    scope(TypeQualifier(SetupCoordinator::class)) { }
    scope(TypeQualifier(SetupStep::class)) { }

    // The support chat, ticket, form and status classes are created anew for each consumer.
    factoryOf(::SupportChatMapper)
    factoryOf(::SupportChatUi)
    factoryOf(::SupportTicketMapper)
    factoryOf(::SupportFormMapper)
    factoryOf(::SupportStatusMapper)

    // The HTTP client factory, secure storage and image cache are built once and reused by every
    // consumer.
    singleOf(::HttpClientFactory)
    singleOf(::SecureStorage)
    singleOf(::ImageCache)

    // A scope keyed by UserInboxFragment is declared with no definitions, so it resolves only what
    // the root module provides.
    scope(TypeQualifier(UserInboxFragment::class)) { }
}
