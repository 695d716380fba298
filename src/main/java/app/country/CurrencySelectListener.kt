package app.country

interface CurrencySelectListener {
    /**
     * selection is the mode the adapter was built with.
     */
    fun onCurrencySelected(item: CurrencyItem?, position: Int, selection: Int)
}
