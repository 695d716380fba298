package app.model

/**
 * One language offered for translation: its name, its language code, the flag drawable shown
 * beside it and a locale tag such as "en-US".
 */
class Country(val name: String, val code: String, val flagRes: Int, val tag: String)
