/*
 * Shows a refresh header that starts hidden, the first time the user pulls down.
 */
package com.quaronor.app.ktx

import android.view.View
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

fun SmartRefreshLayout.initRefreshLayout(headerView: ClassicsHeader){
    // Set per call and captured by the listener, so the header is made visible at most once even
    // if it is hidden again later.
    var isInitHeader = false
    setOnMultiListener(object :SimpleMultiListener(){
        override fun onHeaderMoving(
            header: RefreshHeader?,
            isDragging: Boolean,
            percent: Float,
            offset: Int,
            headerHeight: Int,
            maxDragHeight: Int
        ) {
            // Acts only after the pull moves more than 10 pixels, so small touches leave the
            // header hidden.
            if (!isInitHeader && offset >10 && headerView.visibility!= View.VISIBLE){
                isInitHeader = true
                headerView.visible()
            }
        }
    })
}
