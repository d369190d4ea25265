/*
 * Declares empty marker interfaces, one per presenter role, that can serve as lookup types.
 */
package screens

/**
 * The presenters that DependencyFactory looks up for screens that the app does not hold yet.
 */
interface DetailsPresenter

interface FilterPresenter

interface HeaderPresenter

interface ListPresenter

interface OverviewPresenter

interface SettingsPresenter

interface SharedPresenter
