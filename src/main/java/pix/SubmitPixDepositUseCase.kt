package pix

/** The PIX deposit, which the markets served here do not offer. */
class SubmitPixDepositUseCase
