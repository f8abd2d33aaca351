/*
 * Shows a local document inside a TbsReaderView, using a file path and a title passed in the
 * launching intent. initData puts the title in the header and builds the reader view. It tries to
 * open the file only when preOpen accepts the extension found by getFileType. It then adds the
 * view to llPdf either way. onDestroy stops the reader once one has been created.
 */
package com.belneno.xuande.view.activity

import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil.setContentView
import com.tencent.smtt.sdk.TbsReaderView
import com.belneno.xuande.R
import com.belneno.xuande.base.App
import com.belneno.xuande.base.BaseActivity
import com.belneno.xuande.databinding.ActivityPdfBinding
import java.io.File

class PdfActivity : BaseActivity<ActivityPdfBinding>() {
    override fun setCreateView(savedInstanceState: Bundle?)= setContentView<ActivityPdfBinding>(this, R.layout.activity_pdf)
    override fun initView() {

    }

    private var mTbsReaderView: TbsReaderView? = null
    override fun initData() {
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("name")
        binding.hbPdf.centerTitle.text=title
        mTbsReaderView = TbsReaderView(this, object : TbsReaderView.ReaderCallback {
            override fun onCallBackAction(
                pReaderView: Int?,
                pDesArgument: Any?,
                pExtraArgument: Any?
            ) {

            }
        })
        // The "url" extra must be present, otherwise this throws before any view is added.
        val fileBase=File(url!!)
        val bundle = Bundle()
        bundle.putString("filePath", fileBase.path)
        // The reader gets a scratch directory named "temp" under App.fileBase, next to the file
        // path.
        bundle.putString(
            "tempPath",
            App.fileBase.path + File.separator + "temp"
        )
        // If preOpen rejects the extension, openFile is skipped but the empty reader view is still
        // attached below.
        if (mTbsReaderView!!.preOpen(getFileType(fileBase.path), false)) {
            mTbsReaderView!!.openFile(bundle)
        }
        binding.llPdf.addView(mTbsReaderView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
    }
    /**
     * Returns the text after the last dot, for example "/docs/report.pdf" gives "pdf". An empty
     * path gives "", as does a path without a dot or one ending in ".".
     */
    private fun getFileType(path: String): String {
        var str = ""
        if (TextUtils.isEmpty(path)) {
            return str
        }
        val i: Int = path.lastIndexOf('.')
        if (i <= -1) {
            return str
        }
        str = path.substring(i + 1)
        return str
    }

    override fun onDestroy() {
        super.onDestroy()
        // Null when initData never ran, so stopping is skipped.
        if (mTbsReaderView!=null){
            mTbsReaderView!!.onStop()
        }
    }
}
