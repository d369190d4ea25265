package app.withdraw

typealias WithdrawMapper = withdrawmodels.WithdrawMapper
