/*
 * Shows a full-screen dialog that cannot be cancelled and offers two translation directions. Each
 * direction button runs its own callback and then closes the dialog. The cross button closes it
 * without calling either callback. The dialog window is filled with a partly see-through white
 * background built in code.
 */
package com.example.dogtranslator.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.example.dogtranslator.databinding.DialogSelectTranslateBinding
import com.example.dogtranslator.remoteviewmodel.RemoteViewModel
import com.example.dogtranslator.utils.setSafeOnClickListener
import org.koin.java.KoinJavaComponent

class SelectTranslateDialog(
    private val activity: Activity,
    private val context: Context,
    private val manToDogListener: () -> Unit,
    private val dogToManListener: () -> Unit
) : Dialog(activity) {

    private lateinit var binding: DialogSelectTranslateBinding
    private val remoteConfigViewModel: RemoteViewModel = KoinJavaComponent.get(RemoteViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize ViewBinding
        binding = DialogSelectTranslateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // With cancelling turned off, the back button and taps outside do not close the dialog, so
        // only the three buttons below can close it.
        setCancelable(false)

        // Set semi-transparent white background
        setSemiTransparentWhiteBackground()

        // The window is sized after setContentView, so the whole screen shows the translucent
        // white background instead of a small centered box.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.setGravity(Gravity.CENTER)

        // Cross button dismisses the dialog
        binding.imgCross.setSafeOnClickListener(activity) {
            dismiss()
        }

        // Dog to Man button notifies its listener and dismisses the dialog
        binding.dogToMan.setSafeOnClickListener(activity) {
            // The callback runs before dismiss, so the caller acts while the dialog is still
            // showing; dismiss then closes it whatever the callback did.
            dogToManListener()
            dismiss()
        }

        // Man to Dog button notifies its listener and dismisses the dialog
        binding.manToDog.setSafeOnClickListener(activity) {
            manToDogListener()
            dismiss()
        }
    }

    private fun setSemiTransparentWhiteBackground() {
        val whiteBackgroundWithAlpha = createSemiTransparentWhiteDrawable()
        window?.setBackgroundDrawable(whiteBackgroundWithAlpha)
    }

    private fun createSemiTransparentWhiteDrawable(): Drawable {
        // An alpha of 200 out of 255 makes the white about 78% opaque, so the screen behind stays
        // faintly visible.
        val alpha = 200
        val red = 255
        val green = 255
        val blue = 255

        val color = Color.argb(alpha, red, green, blue)

        val drawable = GradientDrawable().apply {
            setColor(color)
        }

        return drawable
    }
}
