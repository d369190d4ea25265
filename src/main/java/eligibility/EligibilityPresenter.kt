package eligibility

/** The presenter of an eligibility screen opened with [argsData]; [mapper] makes its state. */
class EligibilityPresenter(val mapper: EligibilityMapper, val argsData: Any?)
