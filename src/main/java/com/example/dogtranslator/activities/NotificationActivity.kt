/*
 * Shows a notification whose title, body and image URL were stored in shared preferences, and
 * clears the "shownotification" flag when it opens. initialization reads the stored values, fills
 * the text views, chooses which layout is visible, wires the copy and share buttons and starts a
 * Glide bitmap load. When the bitmap arrives, downloadImage saves it as a JPEG and shows it. The
 * saved path goes into imagePath, which shareTexts turns into a content URI. Title, body and
 * imagePath are fields shared by these steps; until a bitmap arrives, imagePath stays empty, so
 * sharing sends only the texts.
 */
package com.example.dogtranslator.activities

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.dogtranslator.MainActivity
import com.example.dogtranslator.databinding.ActivityNotificationBinding
import com.example.dogtranslator.utils.copyText
import com.example.dogtranslator.utils.openActivity
import com.example.dogtranslator.utils.setSafeOnClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream

class NotificationActivity : BaseActivity() {
    private val binding by lazy { ActivityNotificationBinding.inflate(layoutInflater) }
    private  var sharedPref: SharedPreferences? = null
    private  var strNotificationTitle: String? = ""
    private  var strNotificationBody: String? = ""
    /**
     * Set only in onResourceReady from saveImage's result.
     */
    private  var imagePath = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
     setContentView(binding.root)
        initialization()
        binding.apply {
            // Opens MainActivity without calling finish, so this screen stays on the back stack.
            imgNotiBack.setSafeOnClickListener(this@NotificationActivity) {
                openActivity(MainActivity::class.java)
            }
        }
    }

    private fun initialization() {
        sharedPref = getSharedPreferences("shareprefrence", MODE_PRIVATE)
        val editor = sharedPref!!.edit()
        try {
            // The flag is cleared first, before any content is read, and any exception from the
            // edit is ignored.
            editor.putBoolean("shownotification", false)
            editor.apply()
        } catch (e: Exception) {
        }
        // A missing key yields an empty string, and that string is still passed to Glide below.
        val image = sharedPref!!.getString("notificationImage", "") ?: ""
        strNotificationTitle = sharedPref!!.getString("notificationTitle", "")
        strNotificationBody = sharedPref!!.getString("notificationDetail", "")
        // An empty title or body leaves the view's text from the layout in place.
        if (!strNotificationTitle?.isEmpty()!!) {binding.titleTV.text = strNotificationTitle
        }
        if(!strNotificationBody?.isEmpty()!!){binding.tvMessage.text = strNotificationBody
        }

        // Glide requests must be started on the main thread
        CoroutineScope(Dispatchers.Main).launch {
            downloadImage(image)
        }
        // Only when both title and body are non-empty are layout2 and the copy and share icons
        // shown. For example, title "Hi" with body "" shows constraintLayout12 and hides layout2.
        if(!strNotificationTitle?.isEmpty()!!){
            if (!strNotificationBody?.isEmpty()!!){
                binding.apply {
                    constraintLayout12.visibility = View.GONE
                    layout2.visibility = View.VISIBLE
                    imgNotiCopy.visibility = View.VISIBLE
                    imgNotiShare.visibility = View.VISIBLE
                }
            }else{
                binding.apply {
                    constraintLayout12.visibility = View.VISIBLE
                    layout2.visibility = View.GONE
                }
            }
        }else{
            binding.apply {
                constraintLayout12.visibility = View.VISIBLE
                layout2.visibility = View.GONE
            }
        }


        binding.apply {
            imgNotiCopy.setSafeOnClickListener(this@NotificationActivity) {
                // Only the title is checked, so an empty body copies as the title followed by a
                // newline.
                if (!strNotificationTitle?.isEmpty()!!) {
                    copyText(this@NotificationActivity,"$strNotificationTitle\n$strNotificationBody")
                }else{
                    Toast.makeText(this@NotificationActivity, "No data to Copy", Toast.LENGTH_SHORT).show()
                }

            }
            imgNotiShare.setSafeOnClickListener(this@NotificationActivity) {
                if(!strNotificationTitle?.isEmpty()!!)
                {
                    shareTexts()
                }else{
                    Toast.makeText(this@NotificationActivity, "No data to Share", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * DiskCacheStrategy.DATA caches the fetched source data. Glide delivers onResourceReady on the
     * main thread, so the file is written there before the bitmap is displayed.
     */
    private fun downloadImage(image: String) {
        Glide.with(this).asBitmap().load(image)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    imagePath = saveImage(resource)
                    binding.imgNotificationImage.setImageBitmap(resource)
                }

                // Nothing is released here; the ImageView keeps the bitmap it was given.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Writes at JPEG quality 100 to one fixed file name in the app's external files directory, so
     * each load replaces the previous file. The path is assigned before writing, so it is returned
     * even if compressing throws; if the directory neither exists nor can be created, "" is
     * returned.
     */
    private fun saveImage(bitmap: Bitmap): String {
        var savedImagePath: String? = ""
        val mydir = File(getExternalFilesDir("").toString())
        if (mydir.exists() || mydir.mkdirs()) {
            val pictureFile = File(mydir, "JPEG_FILE_NAME.jpg")
            savedImagePath = pictureFile.absolutePath
            try {
                val fos = FileOutputStream(pictureFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return savedImagePath!!
    }
    private fun shareTexts() {
        try {
            // With no saved image (imagePath still ""), only the texts are shared. Any other
            // failure is only logged and no chooser opens.
            val imageUri = if (imagePath.isEmpty()) null else FileProvider.getUriForFile(
                this@NotificationActivity,
                "com.dogtranslator.prank.dog.sounds.talkingdog.dogtranslate.provider",
                File(imagePath)
            )
            val shareIntent = Intent(Intent.ACTION_SEND)
            // A wildcard type, because the intent carries either text alone or text plus a JPEG
            // stream.
            shareIntent.type = "*/*"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, strNotificationTitle)
            shareIntent.putExtra(Intent.EXTRA_TEXT, strNotificationBody)
            shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

}
