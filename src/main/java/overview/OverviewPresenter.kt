package overview

import overviewcontract.OverviewContract

class OverviewPresenter : OverviewContract
