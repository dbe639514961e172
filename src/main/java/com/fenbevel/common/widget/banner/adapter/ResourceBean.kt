package com.fenbevel.common.widget.banner.adapter

/**
 * One banner item: type 1 an image, type 2 a video; url is the image or video address.
 */
class ResourceBean {
    var type: Int = 1
    var url: String? = null
}
