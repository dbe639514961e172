// Stands in for SmartRefreshLayout 1.x com.scwang.smartrefresh.header.DeliveryHeader (library not served):
// the classic text header on a sky-blue band (placeholder for the delivery drawing).
package com.scwang.smartrefresh.header

import android.content.Context
import android.graphics.Color
import com.scwang.smartrefresh.layout.header.ClassicsHeader

class DeliveryHeader(context: Context?) : ClassicsHeader(context) {
    init {
        setBackgroundColor(Color.parseColor("#CFE8FF"))
    }
}
