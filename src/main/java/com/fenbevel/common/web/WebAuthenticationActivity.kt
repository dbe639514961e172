package com.fenbevel.common.web

import com.alibaba.android.arouter.facade.annotation.Route

/** The verification H5 pages (real name, store): the web page under its own route. */
@Route(path = "/web/authentication/activity")
class WebAuthenticationActivity : WebActivity()
