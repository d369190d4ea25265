package details

class DetailsPresenter
