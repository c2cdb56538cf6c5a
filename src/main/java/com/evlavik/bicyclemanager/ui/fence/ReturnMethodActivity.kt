/*
 * Lets the user pick how bikes are returned to a fence and sends the choice back as an activity
 * result. Confirm builds a three-digit comma string from the RFID, targeted and four-colour
 * checkboxes, adds an RFID count, then finishes.
 */
package com.evlavik.bicyclemanager.ui.fence

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.evlavik.bicyclemanager.databinding.ActivityReturnMethodBinding

/**
 * 还车方式：RFID道钉（道钉数量）、定向还车、四色线还车
 * 返回 returnMethod（"RFID,定向,四色线" 三位 1/0，逗号分隔）与 RFIDNum
 */
class ReturnMethodActivity : AppCompatActivity() {

    private val binding by lazy { ActivityReturnMethodBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The RFID count field starts at the default of 50.
        binding.etRfidNum.setText(DEFAULT_RFID_NUM)
        binding.cbRfid.setOnCheckedChangeListener(ReturnMethodCheckedListener())
        binding.btnConfirm.setOnClickListener {
            // Order is RFID, targeted, four-colour; for example, RFID and four-colour checked
            // gives "1,0,1".
            val returnMethod = listOf(binding.cbRfid, binding.cbTargetedReturn, binding.cbFourColorLine)
                .joinToString(",") { if (it.isChecked) "1" else "0" }
            // A blank or whitespace-only count falls back to "50".
            val rfidNum = binding.etRfidNum.text.toString().trim().ifEmpty { DEFAULT_RFID_NUM }
            setResult(RESULT_OK, Intent().putExtra("returnMethod", returnMethod).putExtra("RFIDNum", rfidNum))
            finish()
        }
    }

    companion object {
        const val REQUEST_CODE = 1001
        private const val DEFAULT_RFID_NUM = "50"
    }
}
