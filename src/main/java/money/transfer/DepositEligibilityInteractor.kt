package money.transfer

/** The presenter of a money-transfer screen (deposit or withdraw). */
interface DepositEligibilityInteractor
