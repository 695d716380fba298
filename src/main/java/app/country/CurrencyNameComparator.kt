package app.country

/**
 * Orders currencies by name, ignoring case.
 */
class CurrencyNameComparator : Comparator<CurrencyItem> {
    override fun compare(a: CurrencyItem, b: CurrencyItem): Int =
        a.currencyName.compareTo(b.currencyName, ignoreCase = true)
}
