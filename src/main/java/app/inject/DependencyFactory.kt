/*
 * Acts as a zero-argument function whose caseIndex picks what invoke returns. Even indexes from 0
 * to 22 return a parameter set holding scope. Odd indexes resolve a type from scope.currentScope()
 * and hand it a new DependencyFactory with the preceding even index, so the container gets
 * parametersOf(scope) from that nested instance when it asks for parameters.
 */
package app.inject

import com.norrivia.activity.splash.SplashPresenter

import countryconfig.CountryConfigProvider

import extras.OptionalComponent

import org.koin.core.parameter.parametersOf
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

class DependencyFactory(val scope: ScopeOwner, val caseIndex: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> parametersOf(scope)
            // Only this branch uses getOrNull and catches every Throwable, so an absent
            // OptionalComponent, or one whose creation fails, comes back as null instead of
            // propagating.
            1 -> try {
                scope.currentScope().getOrNull(OptionalComponent::class, DependencyFactory(scope, 0), null)
            } catch (e: Throwable) {
                null
            }
            2 -> parametersOf(scope)
            3 -> scope.currentScope().get(MainPresenter::class, DependencyFactory(scope, 2), null)
            4 -> parametersOf(scope)
            5 -> scope.currentScope().get(CountryConfigProvider::class, DependencyFactory(scope, 4), null)
            6 -> parametersOf(scope)
            7 -> scope.currentScope().get(DetailsPresenter::class, DependencyFactory(scope, 6), null)
            8 -> parametersOf(scope)
            9 -> scope.currentScope().get(ListPresenter::class, DependencyFactory(scope, 8), null)
            10 -> parametersOf(scope)
            11 -> scope.currentScope().get(SharedPresenter::class, DependencyFactory(scope, 10), null)
            12 -> parametersOf(scope)
            13 -> scope.currentScope().get(HeaderPresenter::class, DependencyFactory(scope, 12), null)
            14 -> parametersOf(scope)
            15 -> scope.currentScope().get(FilterPresenter::class, DependencyFactory(scope, 14), null)
            16 -> parametersOf(scope)
            // SharedPresenter is also resolved by index 11; both paths pass parametersOf(scope)
            // through separate factory instances (10 and 16).
            17 -> scope.currentScope().get(SharedPresenter::class, DependencyFactory(scope, 16), null)
            18 -> parametersOf(scope)
            19 -> scope.currentScope().get(SettingsPresenter::class, DependencyFactory(scope, 18), null)
            20 -> parametersOf(scope)
            21 -> scope.currentScope().get(SplashPresenter::class, DependencyFactory(scope, 20), null)
            // Any index not matched above, including negatives and values over 22, falls to the
            // else branch and resolves OverviewPresenter.
            22 -> parametersOf(scope)
            else -> scope.currentScope().get(OverviewPresenter::class, DependencyFactory(scope, 22), null)
        }
    }
}
