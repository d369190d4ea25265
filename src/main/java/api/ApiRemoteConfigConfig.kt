package api

/**
 * equals and hashCode cover baseUrl and locale; the fixed country, environment and platform only
 * shift every hash equally.
 */
data class ApiRemoteConfigConfig(val baseUrl: String, val locale: String) {

    // 3649, 3449687 and -861391249 are the hash codes of the fixed country "rs",
    // environment "prod" and platform "android"
    override fun hashCode(): Int =
        (((baseUrl.hashCode() * 31 + 3649) * 31 + 3449687) * 31 - 861391249) * 31 + locale.hashCode()

    /**
     * Country, environment and platform are printed as fixed text, not read from fields.
     */
    override fun toString(): String =
        "ApiRemoteConfigConfig(baseUrl=$baseUrl, country=rs, environment=prod, platform=android, locale=$locale)"
}
