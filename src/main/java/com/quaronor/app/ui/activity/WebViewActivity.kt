package com.quaronor.app.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import com.quaronor.app.R
import com.quaronor.app.databinding.ActivityWebViewBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one web page (user agreement, privacy policy, a notice) under a title bar with the title
 * it was started with.
 */
@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    private lateinit var binding: ActivityWebViewBinding

    companion object {
        /**
         * context may be an activity or a plain context (NoticeAdapter); outside an activity the
         * page needs a new task.
         */
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appbarlayout.title.text = intent.getStringExtra("title")
        binding.appbarlayout.leftImageButton.setOnClickListener { finish() }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // Only a failed page is reported; a failed image or script inside it is not.
            override fun onReceivedError(
                view: WebView, request: WebResourceRequest, error: WebResourceError
            ) {
                if (request.isForMainFrame) {
                    Toast.makeText(
                        this@WebViewActivity, R.string.toast_page_load_fail, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
        // The bar shows while the page loads and hides once it is complete.
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar.progress = newProgress
                binding.progressBar.visibility = if (newProgress < 100) View.VISIBLE else View.GONE
            }
        }
        binding.webView.loadUrl(intent.getStringExtra("url") ?: "")
    }
}
