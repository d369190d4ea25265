/*
 * Koin gives each exclusion screen's scope one presenter, made once per scope from that screen's
 * own arguments.
 */
package feature.responsiblegambling.exclusion

import com.norrivia.user.feature.responsiblegambling.exclusion.models.ExclusionArgsData
import config.DepositConfig
import mapper.ExclusionMapper
import org.koin.dsl.module

/**
 * The exclusion screen's presenter in the screen's scope, for the exclusion the screen was opened with.
 */
val exclusionModule = module {
    scope<ExclusionView> {
        // The screen arrives as the definition's parameter; if its arguments are of another type,
        // the cast throws ClassCastException.
        scoped { (screen: ExclusionView) -> ExclusionPresenter(screen.args as ExclusionArgsData, ExclusionMapper(get()), get<DepositConfig>(), get()) }
    }
}
