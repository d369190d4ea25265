package countryconfig

/**
 * The configuration of the country that the app is built for.
 */
interface CountryConfigProvider
