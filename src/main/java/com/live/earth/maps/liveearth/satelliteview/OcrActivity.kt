/*
 * Turns a picked image into text, then translates it. onCreate decodes the image named by the
 * "imageUri" extra and runs on-device text recognition. Recognized text goes into detText, and
 * identifyLanguage shows the matching language's name and flag and stores its code in
 * detectedLanguage. translate sends detText to Translator and writes the result into srcText,
 * which Copy, Sharee and Speakk all act on. Target and onActivityResult change the target
 * language, and translate stays inert until identification has stored a code.
 */
package com.live.earth.maps.liveearth.satelliteview

import app.ads.InterstitialAds
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.google.firebase.ml.vision.text.FirebaseVisionText
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import app.country.LanguageList
import app.ui.binding.OcrBinding
import app.model.Country
import translator.Translator
import java.io.IOException

class OcrActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate, and every handler reads it, so no handler may run before onCreate.
     */
    lateinit var ocrBinding: OcrBinding

    private var imageUri: Uri? = null

    /**
     * Set only when an identified code matches an entry in LanguageList. It stays null otherwise,
     * and translate does nothing while it is null.
     */
    var detectedLanguage: String? = null

    /**
     * Exists only after the first Speakk tap, which is why Speakk and onDestroy check
     * isInitialized before shutting it down.
     */
    lateinit var tts: TextToSpeech
    /**
     * onActivityResult accepts a result only when its request code equals this value.
     */
    private var requestCode = 2
    /**
     * The default target is the entry at index 1. selectedIndex and targetLanguage are kept in
     * step with it by onActivityResult.
     */
    private var selectedLanguage = LanguageList.getLanguages()[1]
    private var selectedIndex = 1
    /**
     * Copied from selectedLanguage once, at construction, so it must be reassigned whenever
     * selectedLanguage changes.
     */
    private var targetLanguage = selectedLanguage.code

    /**
     * Copies srcText, which holds the translation, not the recognized text in detText.
     */
    fun Copy(view: View) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        val clip =
            ClipData.newPlainText("Copied Text", ocrBinding.srcText.text.toString()) //simple text copy
        clipboard.setPrimaryClip(clip);
        Toast.makeText(this, "Text Copied ", Toast.LENGTH_LONG).show()
    }

    fun Finish(view: View) {
        onBackPressed()
    }


    /**
     * Identification runs asynchronously and the UI is updated in its listener. The loop does not
     * break, so if several entries share a code the last one wins. If no entry matches, nothing is
     * shown, no toast appears and detectedLanguage keeps its old value.
     */
    fun identifyLanguage(text: String) {
        FirebaseNaturalLanguage.getInstance().languageIdentification
            .identifyLanguage(text)
            .addOnSuccessListener { languageCode: String ->
                // Compared against the undetermined-language code
                if (languageCode != "und") {
                    val list: List<Country> = LanguageList.getLanguages()
                    for (country in list) {
                        if (country.code == languageCode) {
                            ocrBinding.langText.text = country.name
                            ocrBinding.langImg.setImageResource(country.flagRes)
                            detectedLanguage = country.code
                        }
                    }

                } else {
                    Toast.makeText(this, "Can't identify language", Toast.LENGTH_SHORT)
                        .show();
                }
            }
            .addOnFailureListener {
                Toast.makeText(this, "Can't identify language", Toast.LENGTH_SHORT).show();
            };
    }

    /*
----------------------***************************** share data in outside app***************------------------------


 */
    fun Sharee(view: View) {
        // The shared body is the translated text in srcText.
        val shareBody: String = ocrBinding.srcText.text.toString()
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.setType("text/plain")
        val SHARE_SUB = "Subject Here"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, SHARE_SUB)
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
        startActivity(Intent.createChooser(shareIntent, "Share Using"))
    }

    /*
----------------------***************************** speak data ***************------------------------
 */
    fun Speakk(view: View) {
        // A new engine is built on each tap, after the previous one is shut down. Speech starts
        // only after it reports SUCCESS, and the text read is srcText, the translation.
        if (::tts.isInitialized) tts.shutdown()
        // The lambda runs asynchronously once the engine is ready, so it speaks srcText as it
        // reads at that moment, not at the time of the tap.
        tts = TextToSpeech(
            applicationContext
        ) { status ->
            if (status == TextToSpeech.SUCCESS) tts.speak(
                ocrBinding.srcText.text.toString(),
                TextToSpeech.QUEUE_FLUSH,
                null,
                null
            ) else {
                Toast.makeText(
                    view.context,
                    "TTS Initilization Failed",
                    Toast.LENGTH_LONG
                ).show()
                Log.e("TTS", "Initilization Failed")
            }
        }
    }

    fun Target(view: View) {
        val intent = Intent(this, CountryActivity::class.java)
        // Sends the current language name so CountryActivity can receive it. The choice comes back
        // as the "position" extra.
        intent.putExtra("country", selectedLanguage.name)
        startActivityForResult(
            intent,
            requestCode
        )
    }

    override fun onActivityResult(request: Int, result: Int, data: Intent?) {
        super.onActivityResult(request, result, data)
        // A cancelled pick, a missing intent or a different request code leaves the current
        // selection untouched.
        if (result == RESULT_OK && data != null && request == requestCode) {
            // If the extra is missing, the default of 0 selects the first language in the list.
            selectedIndex = data.getIntExtra("position", 0)
            selectedLanguage = LanguageList.getLanguages().get(selectedIndex)
            ocrBinding.srcLangText.setText(selectedLanguage.name)
            ocrBinding.srcLangImg.setImageResource(selectedLanguage.flagRes)
            targetLanguage = selectedLanguage.code
        }
    }


    /**
     * Does not call super.onBackPressed(), so back presses, including those from Finish, go only
     * to InterstitialAds.showAd.
     */
    override fun onBackPressed() {
        InterstitialAds.showAd(this, "Ocr Screen Back to Home")
    }

    override fun onDestroy() {
        // The engine is shut down before super.onDestroy() so it is released with the activity.
        if (::tts.isInitialized) tts.shutdown()
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ocrBinding = OcrBinding.inflate(layoutInflater);
        setContentView(ocrBinding.getRoot());

        InterstitialAds.loadAd(this, resources.getString(R.string.admobinterstial1))
        // Both text areas scroll internally, so long recognized or translated text stays readable.
        ocrBinding.detText.setMovementMethod(ScrollingMovementMethod())
        ocrBinding.srcText.setMovementMethod(ScrollingMovementMethod())
        if (intent != null) {
            imageUri = Uri.parse(intent.getStringExtra("imageUri"))
            try {
                // An IOException here is caught below. Recognition is then skipped, detText stays
                // empty and translate keeps doing nothing.
                val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                Log.d("check", "ok")

                val image: FirebaseVisionImage =
                    FirebaseVisionImage.fromBitmap(bitmap)
                val detector = FirebaseVision.getInstance().onDeviceTextRecognizer
                // The result arrives asynchronously. A success with zero blocks leaves detText
                // empty and skips language identification.
                detector.processImage(image)
                    .addOnSuccessListener { firebaseVisionText ->

                        val blocks: List<FirebaseVisionText.TextBlock> =
                            firebaseVisionText.textBlocks
                        if (blocks.size != 0) {
                            ocrBinding.detText.setText(firebaseVisionText.text)
                            // Line breaks become spaces before identification; for example,
                            // "Hello\nworld" is sent as "Hello world".
                            identifyLanguage(
                                firebaseVisionText.text.replace(
                                    "\n",
                                    " "
                                )
                            )
                        }
                    }
                    .addOnFailureListener(
                        OnFailureListener {
                            Toast.makeText(this, "Can't read text", Toast.LENGTH_SHORT).show()
                        })
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Runs straight away, before the asynchronous recognition has finished, to show the
        // default target language.
        ocrBinding.srcLangText.setText(selectedLanguage.name)
        ocrBinding.srcLangImg.setImageResource(selectedLanguage.flagRes)



    }

    /**
     * detectedLanguage is only a gate here: the source language passed to Translator is "auto".
     * The progress bar replaces srcText until one of the two callbacks restores it.
     */
    fun translate(view: View) {
        Log.d("OCRTaylor", "update click $detectedLanguage")
        if (detectedLanguage != null) {

            Log.d("OCRTaylor", "update $detectedLanguage")
            ocrBinding.progress.visibility = View.VISIBLE
            ocrBinding.srcText.visibility = View.INVISIBLE

            // Reads detText as it is at tap time.
            val text: String = ocrBinding.detText.getText().toString()
            Log.d("OCRTaylor", "  $detectedLanguage   $targetLanguage")
            Translator(
                "auto",
                targetLanguage,
                text
            ).execute(object : Translator.Callback {
                override fun onSuccess(translatedText: String) {
                    Log.d("OCRTaylor", "onSuccess: $translatedText")
                    ocrBinding.progress.visibility = View.GONE
                    ocrBinding.srcText.visibility = View.VISIBLE
                    ocrBinding.srcText.text = translatedText
                }

                override fun onFailure(errorText: String) {
                    Log.d("MainActivity_TAG", "onFailure: $errorText")
                    ocrBinding.progress.visibility = View.GONE
                    ocrBinding.srcText.visibility = View.VISIBLE
                    Log.d("OCRTaylor", "update $errorText")
                    // On failure the previous translation is replaced by this message.
                    ocrBinding.srcText.text = "Could not translate. Try Again"
                }
            })


        }
    }


}
