package app.webview

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast

import com.orufy.connect.ConnectSDKActivity

class DownloadHandler(val activity: ConnectSDKActivity) : DownloadListener {
    override fun onDownloadStart(
        url: String,
        userAgent: String,
        contentDisposition: String,
        mimetype: String,
        contentLength: Long
    ) {
        ConnectSDKActivity.webView
        try {
            // Removes every occurrence of the exact "&download=true" marker, so the file name
            // guess, the cookie lookup and the request all use the same plain URL.
            val downloadUrl = url.replace("&download=true", "")
            // Get file name from URL
            val fileName = URLUtil.guessFileName(downloadUrl, contentDisposition, mimetype)
            // Get cookies for the file URL
            val cookies = CookieManager.getInstance().getCookie(downloadUrl)
            // Create a download request
            val request = DownloadManager.Request(Uri.parse(downloadUrl)).apply {
                setMimeType(mimetype)
                addRequestHeader("content-disposition", contentDisposition)
                addRequestHeader("User-Agent", userAgent)
                // Sends the WebView's cookies for this URL so the download runs in the same
                // session as the page.
                addRequestHeader("cookie", cookies)
                setDescription("Downloading File...")
                setTitle(fileName)
                setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                allowScanningByMediaScanner()
            }
            // Enqueue the download
            val downloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // The toast only appears once enqueue returns. An exception thrown while building or
            // enqueuing the request is printed and the user is told that the download failed.
            downloadManager.enqueue(request)
            Toast.makeText(activity, "Downloading File...", Toast.LENGTH_LONG).show()
        } catch (e1: Exception) {
            e1.printStackTrace()
            Toast.makeText(activity, "Download failed", Toast.LENGTH_LONG).show()
        }
    }
}
