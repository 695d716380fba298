package com.google.firebase.ml.naturallanguage.languageid

import android.os.Looper
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LanguageIdTest {

    /** Calls the identifier as OcrActivity does and returns what its success listener receives. */
    private fun identify(text: String): String? {
        val task = FirebaseNaturalLanguage.getInstance().languageIdentification.identifyLanguage(text)
        var code: String? = null
        task.addOnSuccessListener { code = it }
        val end = System.currentTimeMillis() + 30_000
        while (!task.isComplete && System.currentTimeMillis() < end) Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        return code
    }

    @Test
    fun identifiesEnglishAndGermanAndAnswersUndForTheRest() {
        assertEquals("en", identify("The weather is lovely today and we are going for a walk in the park."))
        assertEquals("de", identify("Das Wetter ist heute schön und wir gehen im Park spazieren."))
        assertEquals("und", identify("1234 5678 !!"))
    }
}
