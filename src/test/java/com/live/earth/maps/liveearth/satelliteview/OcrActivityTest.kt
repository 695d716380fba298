package com.live.earth.maps.liveearth.satelliteview

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.ContentResolver
import android.graphics.*
import android.net.Uri
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.View.MeasureSpec
import android.widget.ImageView
import android.widget.TextView
import app.country.LanguageList
import com.live.earth.maps.liveearth.livelocations.mylocation.streetview.maps2019.R
import com.theartofdev.edmodo.cropper.CropImageActivity
import org.junit.Assert.*
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.shadows.ShadowTextToSpeech
import standin.TranslateServer
import java.io.File

/** The platform's image store decoding the picture (Robolectric's hands back a blank one). */
@Implements(MediaStore.Images.Media::class)
class DecodingImages {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [DecodingImages::class])
class OcrActivityTest : HubTileTestBase() {
    private val english = arrayOf("The old man drinks water in the house", "and my friend reads a book with the child")
    private val spanish = arrayOf("El perro bebe agua en la casa grande", "y mi amigo lee un libro con su hermano")

    /** A photo of [lines] printed black on white, as a file. */
    private fun picture(vararg lines: String): Uri {
        val bitmap = Bitmap.createBitmap(1400, 100 + 90 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap).apply { drawColor(Color.WHITE) }
        val paint = Paint().apply { textSize = 52f; isAntiAlias = true; color = Color.BLACK }
        lines.forEachIndexed { i, line -> canvas.drawText(line, 40f, 100f + 90 * i, paint) }
        val file = File.createTempFile("photo", ".png").apply { deleteOnExit() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** OCR tile with the camera allowed, [photo] picked; waits for the text and its language. */
    private fun ocr(photo: Uri, read: Boolean = true): OcrActivity {
        TranslateServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val hub = hub()
        hub.OCR(View(hub))
        val crop = opened(hub, CropImageActivity::class.java)
        shadowOf(crop).receiveResult(shadowOf(crop).nextStartedActivity, Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(hub).receiveResult(crop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        val screen = opened(hub, OcrActivity::class.java)
        if (read) waitFor { screen.detectedLanguage != null }
        return screen
    }

    private fun translate(screen: OcrActivity): String {
        screen.ocrBinding.translateBtn.performClick()
        waitFor { screen.ocrBinding.srcText.visibility == View.VISIBLE }
        return screen.ocrBinding.srcText.text.toString()
    }

    @Test
    fun readsPrintedTextAndNamesItsLanguage() {
        for ((lines, language, flag) in listOf(Triple(english, "English", R.drawable.us), Triple(spanish, "Spanish", R.drawable.es))) {
            val screen = ocr(picture(*lines))
            assertTrue(screen.ocrBinding.detText.text.toString(), screen.ocrBinding.detText.text.contains(lines[0].split(" ")[3]))
            assertEquals(language, screen.ocrBinding.langText.text.toString())
            assertEquals(flag, shadowOf(screen.ocrBinding.langImg.drawable).createdFromResId)
        }
    }

    @Test
    fun pictureWithoutTextShowsNoneAndTranslateWaits() {
        val screen = ocr(picture(), read = false)
        repeat(100) { Thread.sleep(30); idle() }
        assertEquals("", screen.ocrBinding.detText.text.toString())
        screen.ocrBinding.translateBtn.performClick()
        assertEquals(View.GONE, screen.ocrBinding.progress.visibility)
    }

    @Test
    fun targetPickerListsLanguagesMarksCurrentAndReturnsChoice() {
        val screen = ocr(picture(*english), read = false)
        screen.ocrBinding.targetView.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        val picker = launch(CountryActivity::class.java, intent)
        val list = picker.countryBinding.countryRecycler
        list.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        assertEquals(LanguageList.getLanguages().size, list.adapter!!.itemCount)
        assertEquals("Spanish", list.getChildAt(1).findViewById<TextView>(R.id.namee).text.toString())
        val mark = list.getChildAt(1).findViewById<ImageView>(R.id.selection).drawable
        assertEquals(R.drawable.circle_blue, shadowOf(mark).createdFromResId)
        list.getChildAt(0).performClick()
        shadowOf(screen).receiveResult(intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("English", screen.ocrBinding.srcLangText.text.toString())
    }

    @Test
    fun translateShowsTranslationOrSaysItFailed() {
        val screen = ocr(picture(*english))
        assertTrue(translate(screen).startsWith("El viejo hombre bebe agua en el casa"))
        screen.ocrBinding.targetView.performClick()
        val japanese = Intent().putExtra("position", LanguageList.getLanguages().indexOfFirst { it.code == "ja" })
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivity, Activity.RESULT_OK, japanese)
        assertEquals("Could not translate. Try Again", translate(screen))
    }

    @Test
    fun copyShareAndSpeakTheTranslationThenBackLeaves() {
        val screen = ocr(picture(*english))
        val text = translate(screen)
        screen.ocrBinding.copy.performClick()
        val clipboard = screen.getSystemService(ClipboardManager::class.java)
        assertEquals(text, clipboard.primaryClip!!.getItemAt(0).text.toString())
        screen.ocrBinding.share.performClick()
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(text, shared.getStringExtra(Intent.EXTRA_TEXT))
        screen.ocrBinding.speaker.performClick()
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals(text, tts.lastSpokenText)
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
    }
}
