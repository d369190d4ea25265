package app.inject

import com.norrivia.activity.splash.SplashPresenter

import countryconfig.CountryConfigProvider

import extras.OptionalComponent

import params.ParameterLists

import scope.ScopeOwner

import screens.DetailsPresenter
import screens.FilterPresenter
import screens.HeaderPresenter
import screens.ListPresenter
import screens.MainPresenter
import screens.OverviewPresenter
import screens.SettingsPresenter
import screens.SharedPresenter

import kotlin.jvm.functions.Function0

/**
 * Even indexes build the parameter list for the scope. Each odd index resolves a type with the
 * factory at the index below it. Any other index resolves OverviewPresenter with index 22.
 */
class DependencyFactory(val scope: ScopeOwner, val caseIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> ParameterLists.of(scope)
            1 -> try {
                // An optional lookup: any Throwable yields null instead of propagating.
                scope.currentScope().getOrNull(OptionalComponent::class, DependencyFactory(scope, 0), null)
            } catch (e: Throwable) {
                null
            }
            2 -> ParameterLists.of(scope)
            3 -> scope.currentScope().get(MainPresenter::class, DependencyFactory(scope, 2), null)
            4 -> ParameterLists.of(scope)
            5 -> scope.currentScope().get(CountryConfigProvider::class, DependencyFactory(scope, 4), null)
            6 -> ParameterLists.of(scope)
            7 -> scope.currentScope().get(DetailsPresenter::class, DependencyFactory(scope, 6), null)
            8 -> ParameterLists.of(scope)
            9 -> scope.currentScope().get(ListPresenter::class, DependencyFactory(scope, 8), null)
            10 -> ParameterLists.of(scope)
            // Indexes 11 and 17 both resolve SharedPresenter.
            11 -> scope.currentScope().get(SharedPresenter::class, DependencyFactory(scope, 10), null)
            12 -> ParameterLists.of(scope)
            13 -> scope.currentScope().get(HeaderPresenter::class, DependencyFactory(scope, 12), null)
            14 -> ParameterLists.of(scope)
            15 -> scope.currentScope().get(FilterPresenter::class, DependencyFactory(scope, 14), null)
            16 -> ParameterLists.of(scope)
            17 -> scope.currentScope().get(SharedPresenter::class, DependencyFactory(scope, 16), null)
            18 -> ParameterLists.of(scope)
            19 -> scope.currentScope().get(SettingsPresenter::class, DependencyFactory(scope, 18), null)
            20 -> ParameterLists.of(scope)
            21 -> scope.currentScope().get(SplashPresenter::class, DependencyFactory(scope, 20), null)
            22 -> ParameterLists.of(scope)
            else -> scope.currentScope().get(OverviewPresenter::class, DependencyFactory(scope, 22), null)
        }
    }
}
