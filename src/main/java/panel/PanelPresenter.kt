package panel

import panelcontract.PanelContract

class PanelPresenter : PanelContract
