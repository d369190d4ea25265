package featureflag

/** Whether deposits through Transaks are on, from [featureFlagProvider]. */
class ObserveDepositTransaksFlagUseCase(val featureFlagProvider: FeatureFlagProvider)
