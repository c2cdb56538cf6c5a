/*
 * Opens the camera, decodes the first barcode it sees and finishes with that text. The caller sets
 * the header and hint through the "title" and "tip" extras. The result comes back as RESULT_OK
 * with the "scan_result" extra. Camera access is requested only after the explanation dialog is
 * accepted. Declining that dialog or the system permission prompt leaves the page open without
 * scanning.
 */
package com.evlavik.bicyclemanager.ui.scan

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.evlavik.bicyclemanager.databinding.ActivityCommonScanBinding
import com.evlavik.bicyclemanager.ui.dialog.PrivacyConsentDialog
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult

/**
 * 通用扫码页面
 * 启动方传入 title / tip，扫码结果通过 scan_result 返回
 */
@Route(path = "/app/common_scan")
class CommonScanActivity : AppCompatActivity() {

    /**
     * Inflated lazily on first access. onCreate touches it first through setContentView.
     */
    private val binding by lazy { ActivityCommonScanBinding.inflate(layoutInflater) }

    /**
     * Registered at construction, as the Activity Result API requires, so that launching it from
     * the dialog callback is allowed.
     */
    private val cameraPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startScanning()
        } else {
            Toast.makeText(this, "需要相机权限才能扫码", Toast.LENGTH_SHORT).show()
        }
    }

    private val barcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Any decoded barcode is accepted, with no format check, and ends the page.
            returnResult(result.result.text)
        }

        override fun possibleResultPoints(resultPoints: MutableList<ResultPoint>?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Falls back to "扫一扫" as the title and an empty tip when the extras are absent.
        binding.tvTitle.text = intent.getStringExtra("title") ?: "扫一扫"
        binding.tvTip.text = intent.getStringExtra("tip") ?: ""
        checkCameraPermission()
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else {
            PrivacyConsentDialog.show(
                fragmentManager = supportFragmentManager,
                title = "权限申请说明",
                content = "为了提供扫码服务，本应用需要申请相机权限。" +
                        "相机权限用于扫描二维码获取编号。" +
                        "请确认是否同意授权相机权限。",
                onAgree = { cameraPermissionRequest.launch(Manifest.permission.CAMERA) },
                onDisagree = { onDismiss() }
            )
        }
    }

    private fun startScanning() {
        binding.barcodeScanner.decodeContinuous(barcodeCallback)
    }

    /**
     * 返回扫码结果并关闭页面
     */
    private fun returnResult(text: String) {
        // Pausing first stops the decoder before the activity finishes.
        binding.barcodeScanner.pause()
        // The result carries the raw decoded text. A cancelled page returns no extra.
        setResult(RESULT_OK, Intent().putExtra("scan_result", text))
        finish()
    }

    override fun onResume() {
        super.onResume()
        // The camera preview follows the activity lifecycle: it resumes here and pauses in
        // onPause.
        binding.barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeScanner.pause()
    }

    companion object {
        /** 拒绝相机权限说明时不做处理 */
        @JvmStatic
        fun onDismiss() {
        }
    }
}
