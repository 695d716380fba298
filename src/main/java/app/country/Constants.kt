/*
 * Holds a fixed set of integer fields and declares no functions. Most fields are private. The four
 * that other code can read, thirdSequenceStart, thirdSequence1, thirdSequence2 and
 * nativeAdTemplate, have private setters. Because nothing inside the object assigns to any field,
 * each one keeps the value given in its declaration.
 */
package app.country

object Constants {
    /**
     * Every firstSequenceN field starts at N, and firstSequenceStart starts at 1, the same as
     * firstSequence1.
     */
    private var firstSequenceStart = 1
    private var firstSequence1 = 1
    private var firstSequence2 = 2
    private var firstSequence3 = 3
    private var firstSequence4 = 4
    private var firstSequence5 = 5
    private var firstSequence6 = 6
    private var firstSequence7 = 7
    private var firstSequence8 = 8
    private var firstSequence9 = 9
    private var firstSequence10 = 10
    private var firstSequence11 = 11
    private var firstSequence12 = 12
    private var firstSequence13 = 13
    private var firstSequence14 = 14
    private var firstSequence15 = 15

    private var secondSequence1 = 1
    private var secondSequence2 = 2
    private var secondSequence3 = 3
    private var secondSequence4 = 4
    private var secondSequence5 = 5
    private var secondSequence6 = 6
    private var secondSequence7 = 7
    private var secondSequence8 = 8
    private var secondSequence9 = 8
    private var secondSequence10 = 10
    private var secondSequence11 = 11
    private var secondSequence12 = 12
    private var secondSequence13 = 13
    private var secondSequence14 = 14
    private var secondSequence15 = 15

    // Only these three values are readable from outside
    var thirdSequenceStart = 1
        /**
         * Outside code can read this value, but only the object could change it, and it never
         * does, so the value stays at its initializer.
         */
        private set
    var thirdSequence1 = 1
        private set
    var thirdSequence2 = 2
        private set
    /**
     * thirdSequence3 stays private, unlike the three values above it.
     */
    private var thirdSequence3 = 3

    // Native ad template handed to NativeAdLoader.load
    var nativeAdTemplate = 1
        /**
         * Reads as 1 everywhere, since no code in the object reassigns it.
         */
        private set

    private var fourthSequence1 = 1
    private var fourthSequence2 = 2
    private var fourthSequence3 = 3

    private var fifthSequence1 = 1
    private var fifthSequence2 = 2
    private var fifthSequence3 = 3

    private var sixthSequence1 = 1
    private var sixthSequence2 = 2

    /**
     * All twenty-six unitValue fields start at 1.
     */
    private var unitValue1 = 1
    private var unitValue2 = 1
    private var unitValue3 = 1
    private var unitValue4 = 1
    private var unitValue5 = 1
    private var unitValue6 = 1
    private var unitValue7 = 1
    private var unitValue8 = 1
    private var unitValue9 = 1
    private var unitValue10 = 1
    private var unitValue11 = 1
    private var unitValue12 = 1
    private var unitValue13 = 1
    private var unitValue14 = 1
    private var unitValue15 = 1
    private var unitValue16 = 1
    private var unitValue17 = 1
    private var unitValue18 = 1
    private var unitValue19 = 1
    private var unitValue20 = 1
    private var unitValue21 = 1
    private var unitValue22 = 1
    private var unitValue23 = 1
    private var unitValue24 = 1
    private var unitValue25 = 1
    private var unitValue26 = 1
}
