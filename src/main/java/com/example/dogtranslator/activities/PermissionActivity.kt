/*
 * Routes the user on to MainActivity by one of three paths: the underlined "not now" link, a tap
 * on constraintLayout9 when checkPermissioN already passes, or the callback of a request helper
 * chosen by SDK level. The SDK level also decides which rows are visible. The "not now" path is
 * the only one that does not finish this screen.
 */
package com.example.dogtranslator.activities

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import com.example.dogtranslator.MainActivity
import com.example.dogtranslator.databinding.ActivityPermissionBinding
import com.example.dogtranslator.utils.checkPermissioN
import com.example.dogtranslator.utils.openActivity
import com.example.dogtranslator.utils.requestPermissionApi32
import com.example.dogtranslator.utils.requestPermissionApi33
import com.example.dogtranslator.utils.setSafeOnClickListener

class PermissionActivity : BaseActivity() {



    private val binding by lazy { ActivityPermissionBinding.inflate(layoutInflater) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)


        // On API 32 and below, constraintLayout7 keeps the visibility set in the layout; only con8
        // is hidden.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.constraintLayout7.visibility = View.VISIBLE
            binding.con8.visibility = View.VISIBLE
        } else {
            binding.con8.visibility = View.GONE
        }
        // The bitwise OR adds the underline and keeps every other paint flag already set.
        binding.notNow.paintFlags = binding.notNow.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        binding.notNow.setOnClickListener {
            openActivity(MainActivity::class.java)

        }

        binding.apply {
            constraintLayout9.setSafeOnClickListener(this@PermissionActivity) {
                // If the check passes, no request is made. Otherwise the API 33 or API 32 helper
                // runs, and its callback opens MainActivity and finishes this activity.
                if (checkPermissioN()){

                    openActivity(MainActivity::class.java)
                    finish()
                }else{
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
                        requestPermissionApi33(this@PermissionActivity){
                                openActivity(MainActivity::class.java)
                                finish()
                        }

                    }else
                        requestPermissionApi32(this@PermissionActivity){
                            openActivity(MainActivity::class.java)
                            finish()
                        }




                }

            }




        }
    }




}
