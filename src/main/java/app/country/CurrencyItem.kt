package app.country

/**
 * A currency the converter offers: its name, its ISO code and the flag drawable shown in its row
 * (0 for none).
 */
class CurrencyItem(val currencyName: String, val currencyCode: String, val currencyFlag: Int)
