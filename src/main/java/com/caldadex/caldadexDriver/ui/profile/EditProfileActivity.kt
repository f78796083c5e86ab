/*
 * Lets the user edit the profile cached under the Hawk key USER_INFO and choose a new profile
 * picture. onCreate loads the cached UserResponse, fills the form from it and wires the listeners.
 * Submit validates with verifyForm and sends an UpdateProfileBody through the view model. The
 * update observer then writes the form values back into the same cached object and closes the
 * screen. Picture choice goes through a bottom sheet, a permission request if needed, then the
 * camera or a chooser; each result is compressed into the file made by createImageFile and shown
 * in the avatar view.
 */
package com.caldadex.caldadexDriver.ui.profile

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.orhanobut.hawk.Hawk
import com.caldadex.caldadexDriver.R
import com.caldadex.caldadexDriver.databinding.FragmentEditProfileBinding
import com.caldadex.caldadexDriver.models.UserResponse
import com.caldadex.caldadexDriver.models.body.UpdateProfileBody
import com.caldadex.caldadexDriver.utils.UtilsMethod.makeToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class EditProfileActivity : Hilt_EditProfileActivity<ProfileViewModel>(ProfileViewModel::class.java){
    lateinit var binding: FragmentEditProfileBinding
    lateinit var userResponse: UserResponse
    var imageFileUri: Uri? = null
    /**
     * Temp file from createImageFile, set before the camera or chooser opens; both result
     * launchers overwrite it with the compressed JPEG.
     */
    var originalProfileImageFile: File? = null
    /**
     * Points at the same File as originalProfileImageFile once a result has been saved.
     */
    var profileImageFile: File? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Reads the cached user; fillPage and the update observer both work on this one object, so
        // it must be set before either runs.
        userResponse = Hawk.get("USER_INFO")
        fillPage()
        handleSetOnClickListener()
        handleUpdateProfileResponse()
    }

    /**
     * Shows each error message from the view model as a toast.
     */
    override fun handleErrorResponse() {
        viewModel.errorMessage.observe(this) { message ->
            makeToast(this@EditProfileActivity, message)
        }
    }

    private fun handleUpdateProfileResponse() {
        // Only a true result acts. The field values are read when the response arrives, not at
        // submit time, so whatever the fields hold then is what gets cached.
        viewModel.updateProfileResponseLiveData.observe(this) { updated ->
            if (updated!!) {
                userResponse.iban = binding.edtShebaNumber.text.toString()
                userResponse.firstName = binding.edtFirstName.text.toString()
                userResponse.lastName = binding.edtLastName.text.toString()
                userResponse.nationalCode = binding.edtNationalNumber.text.toString()
                userResponse.cardNumber = binding.edtBankAccount.text.toString()
                // Saving under the same key that onCreate reads lets the next screen that loads
                // USER_INFO see the new values.
                Hawk.put("USER_INFO", userResponse)
                makeToast(this@EditProfileActivity, "مشخصات کاربری با موفقیت ثبت شد.")
                finish()
            }
        }
    }

    private fun fillPage() {
        // Empty or null values are skipped so the field keeps its hint; the mobile number is set
        // unconditionally and is not part of the submitted body.
        if (!userResponse.cardNumber.isNullOrEmpty())
            binding.edtBankAccount.setText(userResponse.cardNumber)
        if (!userResponse.iban.isNullOrEmpty())
            binding.edtShebaNumber.setText(userResponse.iban)
        binding.edtPhoneNumber.setText(userResponse.mobile)
        if (!userResponse.firstName.isNullOrEmpty())
            binding.edtFirstName.setText(userResponse.firstName)
        if (!userResponse.lastName.isNullOrEmpty())
            binding.edtLastName.setText(userResponse.lastName)
        if (!userResponse.nationalCode.isNullOrEmpty())
            binding.edtNationalNumber.setText(userResponse.nationalCode)
    }

    private fun handleSetOnClickListener() {
        binding.icBack.setOnClickListener {
            this@EditProfileActivity.onBackPressed()
        }
        binding.imgEditProfile.setOnClickListener {
            selectImage()
        }
        binding.btnSubmit.setOnClickListener {
            // Nothing is sent unless verifyForm passes; the bank card and IBAN fields are sent as
            // typed, with no checks.
            if (verifyForm()){
                    viewModel.updateUserProfile(
                        UpdateProfileBody(
                            firstName = binding.edtFirstName.text.toString(),
                            lastName = binding.edtLastName.text.toString(),
                            nationalCode = binding.edtNationalNumber.text.toString(),
                            cardNumber = binding.edtBankAccount.text.toString(),
                            iban = binding.edtShebaNumber.text.toString()
                        ),
                    this)
            }
        }
    }

    // region Image Handling
    private fun selectImage() {
        // The sheet is rebuilt on each tap. Each option dismisses it first, then opens its picker
        // directly if the permission is held, or asks for it; the permission launcher continues to
        // the same picker when the permission is granted.
        val bottomSheetDialog: BottomSheetDialog = BottomSheetDialog(this)
        val sheetView: View = this@EditProfileActivity.layoutInflater.inflate(R.layout.on_identity_card_image_click, null)
        val imgCamera: LinearLayout = sheetView.findViewById(R.id.fragment_history_bottom_sheet_camera)
        val imgGallery: LinearLayout = sheetView.findViewById(R.id.fragment_history_bottom_sheet_gallery)
        bottomSheetDialog.setContentView(sheetView)
        bottomSheetDialog.show()
        imgCamera.setOnClickListener {
            bottomSheetDialog.dismiss()
            when {
                ContextCompat.checkSelfPermission(this@EditProfileActivity,
                    Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED -> {
                    onCamera()
                }
                else -> {
                    cameraRequestPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }
        imgGallery.setOnClickListener {
            bottomSheetDialog.dismiss()
            when {
                ContextCompat.checkSelfPermission(this@EditProfileActivity,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    onGallery()
                }
                else -> {
                    galleryRequestPermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
    }
    /**
     * The launchers are property initializers, so they are registered while the activity is
     * constructed, before it is started, as registerForActivityResult requires.
     */
    private val cameraRequestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        object : ActivityResultCallback<Boolean> {
            override fun onActivityResult(result: Boolean) {
                if (result) {
                    onCamera()
                } else {
                    makeToast(this@EditProfileActivity, getString(R.string.denied_permission))
                }
            }
        })
    private fun onCamera() {
        // Returns without doing anything if no app handles image capture or the temp file cannot
        // be created.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(this.packageManager) != null) {
            try {
                this.originalProfileImageFile = createImageFile()
                val path: String = originalProfileImageFile!!.absolutePath
                imageFileUri = Uri.fromFile(File(path))
            } catch (e: IOException) {
                e.printStackTrace()
                return
            }
        } else {
            return
        }
        // The camera app gets a content URI from the FileProvider with authority package name plus
        // .provider, so it can write the full-size picture into this app's own file.
        val imageUri = FileProvider.getUriForFile(
            this@EditProfileActivity,
            this.packageName + ".provider", this.originalProfileImageFile!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        cameraResultLauncher.launch(intent)
    }

    private val cameraResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { result ->
            if (result.resultCode == RESULT_OK) {
                var imageBitmap: Bitmap? = null
                try {
                    // Reads back what the camera wrote into the temp file.
                    imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageFileUri)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // the camera's orientation is read before the picture is written again without its EXIF
                val ei = ExifInterface(originalProfileImageFile!!)
                val orientation: Int =
                    ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                val bytes = ByteArrayOutputStream()
                // Quality 20 out of 100 keeps the stored file small; the temp file is then
                // overwritten with these bytes.
                imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 20, bytes)
                try {
                    this.profileImageFile = originalProfileImageFile
                    originalProfileImageFile!!.createNewFile()
                    val fos = FileOutputStream(profileImageFile)
                    fos.write(bytes.toByteArray())
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                // Only the preview bitmap is turned; the bytes saved above keep the camera's raw
                // orientation. Undefined or unlisted EXIF values are treated as a 90 degree turn,
                // so a value of 0 still gives a bitmap rotated by 90.
                imageBitmap =
                    when (orientation) {
                        ExifInterface.ORIENTATION_NORMAL -> imageBitmap
                        ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(imageBitmap!!, 90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(imageBitmap!!, 180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(imageBitmap!!, 270f)
                        else -> rotateImage(imageBitmap!!, 90f)
                    }
                resizedAndPreviewImage(imageBitmap!!)
            }
        })
    private val galleryRequestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        object : ActivityResultCallback<Boolean> {
            override fun onActivityResult(result: Boolean) {
                if (result) {
                    onGallery()
                } else {
                    makeToast(this@EditProfileActivity, getString(R.string.denied_permission))
                }
            }
        })
    /**
     * The temp file is made first so the result launcher has a target to overwrite with the chosen
     * picture.
     */
    private fun onGallery() {
        try {
            this@EditProfileActivity.originalProfileImageFile = this@EditProfileActivity.createImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        // The chooser lists apps that handle GET_CONTENT for images and adds the MediaStore picker
        // as an extra initial choice.
        var intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        var gallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        gallery.type = "image/*"
        val chooserIntent = Intent.createChooser(intent, "Select Image")
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(gallery))
        galleryResultLauncher.launch(chooserIntent)
    }
    private val galleryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        { result ->
            if (result.resultCode == RESULT_OK) {
                var imageBitmap: Bitmap? = null
                try {
                    // The chosen item's URI; this bitmap is decoded without any EXIF rotation.
                    imageBitmap = MediaStore.Images.Media.getBitmap(contentResolver, result.data?.data)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val bytes = ByteArrayOutputStream()
                imageBitmap!!.compress(Bitmap.CompressFormat.JPEG, 20, bytes)
                try {
                    this.profileImageFile = originalProfileImageFile
                    originalProfileImageFile!!.createNewFile()
                    val fos = FileOutputStream(profileImageFile)
                    fos.write(bytes.toByteArray())
                    fos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                resizedAndPreviewImage(imageBitmap)
            }
        })

    /**
     * Rotates with filtering; a 90 or 270 degree turn swaps width and height, so 4000 by 3000
     * becomes 3000 by 4000.
     */
    fun rotateImage(source: Bitmap, angle: Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }
    /**
     * Only shows the bitmap in the avatar; no resizing happens here.
     */
    private fun resizedAndPreviewImage(imageBitmap: Bitmap) {
        binding.imgEditProfile.setImageBitmap(imageBitmap)
    }
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // The fixed English locale keeps the digits ASCII whatever the device language.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "IMG_" + timeStamp + "_"
        val storageDir: File? = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // createTempFile adds random characters before .jpeg, so two calls within the same second
        // still get distinct names. If getExternalFilesDir returns null, the system temp directory
        // is used.
        return File.createTempFile(
            imageFileName,
            ".jpeg",
            storageDir)
    }

//endregion
    private fun verifyForm(): Boolean {
        // Every check runs instead of returning at the first failure, so all missing fields show
        // their errors at once.
        var flag = true
        if (binding.edtFirstName.text.toString().isEmpty()) {
            binding.inputLayoutFirstName.error = "نام خود را وارد کنید"
            flag = false
        }
        if (binding.edtLastName.text.toString().isEmpty()) {
            binding.edtLastName.error = "نام خانوادگی خود را وارد کنید"
            flag = false
        }
        if (binding.edtNationalNumber.text.toString().isEmpty()) {
            binding.edtNationalNumber.error = "کد ملی خود را وارد کنید"
            flag = false
        } else if (binding.edtNationalNumber.text.toString().length != 10) {
            binding.edtNationalNumber.error = "کد ملی خود را درست وارد کنید"
            flag = false
        }
        return flag
    }
}
