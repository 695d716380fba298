/*
 * Exercises the OCR screen end to end under Robolectric. Pictures of printed sentences are
 * rendered with native graphics, saved as PNG files and handed back through the crop flow that the
 * OCR tile opens, so on-device text recognition runs on real pixels. pick drives the tile, the
 * crop activity and its content picker and returns the hub. ocr builds on pick to reach
 * OcrActivity, and read then waits for a detected language. The tests cover recognition, language
 * naming, the failed-crop toast, an empty picture, the target picker, translation against the
 * local TranslateServer, and copy, share, speech and back.
 */
package com.live.earth.maps.liveearth.satelliteview

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Intent
import android.graphics.*
import android.net.Uri
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.country.LanguageList
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import standin.TranslateServer
import java.io.File

/** The platform's own getBitmap (Robolectric's hands back a blank picture). */
@Implements(MediaStore.Images.Media::class)
class DecodingImages {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}

/**
 * Native graphics mode makes Canvas produce real pixels for the recognizer to read; the Config
 * line installs DecodingImages for every test here.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DecodingImages::class])
class OcrActivityTest : HubTileTestBase() {
    /**
     * Word index 3 of each first line is what the recognition test looks for: "drinks" in English
     * and "vrijeme" in Croatian.
     */
    private val english = arrayOf("The old man drinks water in the house", "and my friend reads a book with the child")
    private val croatian = arrayOf("Danas je lijepo vrijeme i idemo u grad", "Moj prijatelj voli more i dobar kruh")

    /** [lines] printed black on white. */
    private fun bitmap(vararg lines: String): Bitmap {
        // Height grows by 90 pixels per line above a 100-pixel base: two lines give 1400 by 280
        // with baselines at 100 and 190, and no lines give a blank 1400 by 100 picture.
        val bitmap = Bitmap.createBitmap(1400, 100 + 90 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { textSize = 52f; isAntiAlias = true; color = Color.BLACK }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 100f + 90 * i, paint) }
        return bitmap
    }

    /** The OCR tile with the camera allowed: the picker opens and hands back [picked]. */
    private fun pick(picked: Intent): MainNavigationActivity {
        TranslateServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val hub = hub()
        hub.findViewById<View>(R.id.ocrView).performClick()
        val crop = follow(hub, CropImageActivity::class.java)
        val picker = shadowOf(crop).nextStartedActivity
        // The crop activity must have opened a GET_CONTENT picker. Its result is fed back as
        // RESULT_OK with picked, and only after that are the crop's result code and intent read
        // and delivered to the hub for the intent that started the crop. An Intent without data,
        // as in failedCropSaysSo, takes the failure path.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        shadowOf(crop).receiveResult(picker, Activity.RESULT_OK, picked)
        shadowOf(hub).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        return hub
    }

    /** OCR on a photo of [lines], picked as a file. */
    private fun ocr(vararg lines: String): OcrActivity {
        // The PNG goes to a temp file deleted at JVM exit and is picked by its file URI, which a
        // ContentResolver can open directly.
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        file.outputStream().use { bitmap(*lines).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return follow(pick(Intent().setData(Uri.fromFile(file))), OcrActivity::class.java)
    }

    /** OCR on a photo of [lines], once its language is known. */
    private fun read(vararg lines: String) = ocr(*lines).also { s -> waitFor { s.detectedLanguage != null } }

    /**
     * Clicks translate and returns srcText once it is visible, so callers read either a
     * translation or the failure message from the same view.
     */
    private fun translate(screen: OcrActivity): String {
        screen.ocrBinding.translateBtn.performClick()
        waitFor { screen.ocrBinding.srcText.visibility == View.VISIBLE }
        return screen.ocrBinding.srcText.text.toString()
    }

    @Test
    fun readsPrintedTextAndNamesItsLanguage() {
        for ((lines, language, flag) in listOf(Triple(english, "English", R.drawable.us), Triple(croatian, "Croatian", R.drawable.hr))) {
            with(read(*lines).ocrBinding) {
                // Only one word must appear in the recognized text, so recognition need not be
                // exact; the message shows what was read.
                assertTrue(detText.text.toString(), detText.text.contains(lines[0].split(" ")[3]))
                assertEquals(language, langText.text.toString())
                // The flag is identified by the resource id its drawable was created from.
                assertEquals(flag, shadowOf(langImg.drawable).createdFromResId)
            }
        }
    }

    @Test
    fun failedCropSaysSo() {
        pick(Intent())
        assertEquals("Crop failed. Try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun pictureWithoutTextShowsNoneAndTranslateWaits() {
        val screen = ocr()
        // The recognizer takes one picture at a time: once this one is read, so is the screen's.
        val next = FirebaseVision.getInstance().onDeviceTextRecognizer.processImage(FirebaseVisionImage.fromBitmap(bitmap()))
        waitFor { next.isComplete }
        // Runs the screen's queued main-thread work before the empty result is checked.
        idle()
        assertEquals("", screen.ocrBinding.detText.text.toString())
        // With nothing recognized, a translate tap must leave the progress view hidden.
        screen.ocrBinding.translateBtn.performClick()
        assertEquals(View.GONE, screen.ocrBinding.progress.visibility)
    }

    @Test
    fun targetPickerListsLanguagesMarksCurrentAndTheTappedOneBecomesTarget() {
        val screen = read(*english)
        screen.ocrBinding.targetView.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        // The started intent is launched by hand so the picker's rows can be inspected, and it is
        // later the request to which the picker's result is delivered.
        val picker = launch(CountryActivity::class.java, intent)
        val rows = rows(picker.countryBinding.countryRecycler)
        fun View.image(id: Int) = findViewById<ImageView>(id).drawable
        val names = rows.map { it.findViewById<TextView>(R.id.namee).text.toString() }
        assertEquals(LanguageList.getLanguages().map { it.name }, names)
        // Flag images may arrive later, so the wait covers every row before selection markers are
        // counted.
        waitFor { rows.all { it.image(R.id.image) != null } }
        // Exactly one row, the second, must carry the selection image, marking the current target
        // language.
        assertEquals(listOf(1), rows.indices.filter { rows[it].image(R.id.selection) != null })
        rows[names.indexOf("French")].performClick()
        shadowOf(screen).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("French", screen.ocrBinding.srcLangText.text.toString())
        assertTrue(translate(screen).startsWith("Le vieux homme boit eau dans"))
    }

    @Test
    fun translateShowsTranslationOrSaysItFailed() {
        val screen = read(*english)
        assertTrue(translate(screen).startsWith("El viejo hombre bebe agua en el casa"))
        // Loopback port 9 is expected to refuse the request, so the same button must then yield
        // the failure message.
        System.setProperty("translate.url", "http://127.0.0.1:9")
        assertEquals("Could not translate. Try Again", translate(screen))
    }

    @Test
    fun copyShareAndSpeakTheTranslationThenBackLeaves() {
        val screen = read(*english)
        val text = translate(screen)
        screen.ocrBinding.copy.performClick()
        assertEquals(text, screen.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        screen.ocrBinding.share.performClick()
        // Share is expected to start a chooser whose wrapped EXTRA_INTENT carries the translation
        // as EXTRA_TEXT.
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(text, shared.getStringExtra(Intent.EXTRA_TEXT))
        screen.ocrBinding.speaker.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // The test fires the init listener itself with SUCCESS, then checks that the translation
        // was spoken.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(text, tts.lastSpokenText)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
