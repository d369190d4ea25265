package app.kyc.model

/** The KYC overview: a market's [content] or the GetID one; [kind] says which (2: content, 1: GetID). */
data class KycOverviewUiState(val content: KycOverviewContent?, val getIdContent: GetIdOverviewContent?, val kind: Int)
