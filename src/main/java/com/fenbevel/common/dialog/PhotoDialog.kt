/*
 * Photo picker shown as a bottom sheet. Both launchers are registered with the activity's result
 * registry when the dialog is built. Each button dismisses the sheet and starts one launcher. Each
 * callback gets a bitmap, passes it through save() and hands the single path to the listener.
 * Registering with the registry directly, instead of through registerForActivityResult, lets the
 * dialog be created at any point in the activity's life.
 */
package com.fenbevel.common.dialog

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import com.fenbevel.common.R
import com.m7.imkfsdk.utils.permission.PermissionXUtil
import java.io.File

/**
 * Bottom sheet to take a photo or pick one from the album. The image comes back as the path of a
 * JPEG in the cache folder, cut to [aspectX]:[aspectY] around its centre when [crop] is set.
 * Results travel through the activity's result registry, so the activity forwards nothing.
 * The camera gives its preview bitmap, which needs no file provider.
 */
class PhotoDialog(
    private val activity: FragmentActivity,
    private val crop: Boolean,
    private val aspectX: Int,
    private val aspectY: Int,
    theme: Int
) : Dialog(activity, theme) {

    interface OnClickListener {
        fun onCameraPathResult(images: MutableList<String>)
        fun onPhotoPathResult(images: MutableList<String>)
    }

    private var listener: OnClickListener? = null

    /**
     * A null bitmap, as when the camera is left without a shot, means no callback.
     */
    private val camera = activity.activityResultRegistry.register(
        "PhotoDialog.camera", ActivityResultContracts.TakePicturePreview()
    ) { bitmap -> if (bitmap != null) listener?.onCameraPathResult(mutableListOf(save(bitmap))) }

    private val album = activity.activityResultRegistry.register(
        "PhotoDialog.album", ActivityResultContracts.GetContent()
    ) { uri ->
        val bitmap = uri?.let { activity.contentResolver.openInputStream(it)?.use(BitmapFactory::decodeStream) }
        // The bitmap is null when no image was picked, the stream could not be opened or the data
        // did not decode; in each case the listener hears nothing.
        if (bitmap != null) listener?.onPhotoPathResult(mutableListOf(save(bitmap)))
    }

    init {
        setContentView(R.layout.dialog_photo)
        window?.setGravity(Gravity.BOTTOM)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<View>(R.id.tv_photo_camera)!!.setOnClickListener {
            dismiss()
            // The camera launch is passed to the permission check as a callback instead of being
            // called directly.
            PermissionXUtil.checkPermission(activity, { camera.launch(null) },
                "为了您可以拍摄头像，需要获取相机权限", Manifest.permission.CAMERA)
        }
        findViewById<View>(R.id.tv_photo_album)!!.setOnClickListener {
            dismiss()
            album.launch("image/*")
        }
        findViewById<View>(R.id.tv_photo_cancel)!!.setOnClickListener { dismiss() }
    }

    /** Opens the sheet. */
    fun transferPhoto() {
        show()
    }

    fun setOnClickListener(listener: OnClickListener) {
        this.listener = listener
    }

    private fun save(source: Bitmap): String {
        var bitmap = source
        if (crop) {
            // Finds the largest centred area with the given aspect. Example: a 400x300 bitmap at
            // 16:9 gives w = min(400, 533) = 400 and h = 225, cut from y 37; at 1:1 it gives
            // 300x300 from x 50. Integer division rounds down. aspectX and aspectY must be
            // non-zero when crop is set.
            val w = minOf(bitmap.width, bitmap.height * aspectX / aspectY)
            val h = w * aspectY / aspectX
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
        }
        // The millisecond timestamp gives each photo its own file, so earlier photos stay in the
        // cache folder.
        val file = File(activity.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
